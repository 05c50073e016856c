/*
 * Shows or hides the soft keyboard for a given view through the InputMethodManager system service.
 * Showing always focuses the view first, because showSoftInput acts on the focused view. Hiding
 * uses the view's window token, so the view must be attached to a window.
 */
package cn.alvirex.bitarticle.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘相关工具类
 *
 */
public class KeyboardUtils {

    /**
     * 设置输入法窗口是否可见
     *
     * @param context 上下文
     * @param view    视图
     * @param visible true表示可见，false表示隐藏
     */
    public static void setSoftInputVisible(Context context, View view, boolean visible) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            view.requestFocus();
            // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
            // decline to show the keyboard.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示输入法
     */
    public static void showSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        v.requestFocus();
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * 隐藏输入法
     */
    public static void hideSoftInput(View v){
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

    }
}
