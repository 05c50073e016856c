/*
 * Saves and loads lists of strings in the default SharedPreferences, and reads or writes a few
 * single values through CacheUtils. Each list is stored as a count key plus one key per index,
 * "<prefix>size" and "<prefix>0", "<prefix>1" and so on. Each save writes all of these in one
 * editor and commits synchronously. The getters read the count and then each index, so a list's
 * save and get must use the same prefix. Device id, login phone, header and XG_token go through
 * CacheUtils rather than these list keys.
 */
package cn.alvirex.bitarticle.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PreferenceHelper {

    /**
     * Example: saving ["a","b"] writes search_history_size=2, search_history_0="a" and
     * search_history_1="b", and returns commit's result. Saving a shorter list later lowers the
     * count, so getSearchHistory reads only that many entries and stops reading the keys above it.
     */
    public static boolean saveSearchHistory(Context context, List<String> list) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("search_history_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            // Within one editor, Android applies removals before puts at commit, so the value
            // written on the next line is the one kept.
            editor.remove("search_history_" + i);
            editor.putString("search_history_" + i, list.get(i));
        }
        return editor.commit();
    }

    public static List<String> getSearchHistory(Context context) {
        List<String> tmpList = new ArrayList<String>();

        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A list that was never saved gives size 0 and so an empty list, never null.
        int size = mSharedPreferences.getInt("search_history_size", 0);

        for (int i = 0; i < size; i++) {
            // A missing index key adds a null element rather than being skipped, so the list
            // length always equals the stored count.
            tmpList.add(mSharedPreferences.getString("search_history_" + i, null));
        }
        return tmpList;
    }

    /**
     * Same layout as the search history, under the prefix "customer_history_".
     */
    public static boolean saveCustomerHistory(Context context, List<String> list) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("customer_history_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.remove("customer_history_" + i);
            editor.putString("customer_history_" + i, list.get(i));
        }
        return editor.commit();
    }

    public static List<String> getCustomerHistory(Context context) {
        List<String> tmpList = new ArrayList<String>();

        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int size = mSharedPreferences.getInt("customer_history_size", 0);

        for (int i = 0; i < size; i++) {
            tmpList.add(mSharedPreferences.getString("customer_history_" + i, null));
        }
        return tmpList;
    }

    /**
     * Same layout under the prefix "position_history_"; getPositionHistory reads it back.
     */
    public static boolean savePositionHistory(Context context, List<String> list) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("position_history_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.remove("position_history_" + i);
            editor.putString("position_history_" + i, list.get(i));
        }
        return editor.commit();
    }

    public static List<String> getPositionHistory(Context context) {
        List<String> tmpList = new ArrayList<String>();

        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int size = mSharedPreferences.getInt("position_history_size", 0);

        for (int i = 0; i < size; i++) {
            tmpList.add(mSharedPreferences.getString("position_history_" + i, null));
        }
        return tmpList;
    }

    /**
     * The keys use the prefix "constacts_history_" exactly as spelled, and getContactsHistory must
     * keep the same spelling to read them back.
     */
    public static boolean saveContactsHistory(Context context, List<String> list) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("constacts_history_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.remove("constacts_history_" + i);
            editor.putString("constacts_history_" + i, list.get(i));
        }
        return editor.commit();
    }

    public static List<String> getContactsHistory(Context context) {
        List<String> tmpList = new ArrayList<String>();

        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int size = mSharedPreferences.getInt("constacts_history_size", 0);

        for (int i = 0; i < size; i++) {
            tmpList.add(mSharedPreferences.getString("constacts_history_" + i, null));
        }
        return tmpList;
    }

    /**
     * Same layout under the prefix "public_customer_history_".
     */
    public static boolean savePublicCustomerHistory(Context context, List<String> list) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("public_customer_history_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.remove("public_customer_history_" + i);
            editor.putString("public_customer_history_" + i, list.get(i));
        }
        return editor.commit();
    }

    public static List<String> getPublicCustomerHistory(Context context) {
        List<String> tmpList = new ArrayList<String>();

        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int size = mSharedPreferences.getInt("public_customer_history_size", 0);

        for (int i = 0; i < size; i++) {
            tmpList.add(mSharedPreferences.getString("public_customer_history_" + i, null));
        }
        return tmpList;
    }

    /**
     * history is used as the raw key prefix with nothing added: for history "tags_" the count goes
     * to "tags_size" and the items to "tags_0", "tags_1"; a prefix without a trailing separator
     * gives keys like "tagssize" and "tags0".
     */
    public static boolean saveHistory(Context context, List<String> list, String history) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(history + "size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.remove(history + i);
            editor.putString(history + i, list.get(i));
        }
        return editor.commit();
    }

    /**
     * Reads back what saveHistory wrote with the same prefix; an unknown prefix gives an empty
     * list.
     */
    public static List<String> getHistory(Context context, String history) {
        List<String> tmpList = new ArrayList<String>();

        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int size = mSharedPreferences.getInt(history + "size", 0);

        for (int i = 0; i < size; i++) {
            tmpList.add(mSharedPreferences.getString(history + i, null));
        }
        return tmpList;
    }

    /**
     * Same layout under the prefix "my_course_history_".
     */
    public static boolean saveMyCourseHistory(Context context, List<String> list) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("my_course_history_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.remove("my_course_history_" + i);
            editor.putString("my_course_history_" + i, list.get(i));
        }
        return editor.commit();
    }

    public static List<String> getMyCourseHistory(Context context) {
        List<String> tmpList = new ArrayList<String>();

        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int size = mSharedPreferences.getInt("my_course_history_size", 0);

        for (int i = 0; i < size; i++) {
            tmpList.add(mSharedPreferences.getString("my_course_history_" + i, null));
        }
        return tmpList;
    }

    /**
     * Same layout under the prefix "recommend_history_", read back by getRecommendHistory.
     */
    public static boolean saveRecommendHistory(Context context, List<String> list) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("recommend_history_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.remove("recommend_history_" + i);
            editor.putString("recommend_history_" + i, list.get(i));
        }
        return editor.commit();
    }

    /**
     * Any exception from CacheUtils.get or from the String cast is caught, and "" is returned.
     */
    public static String getLoginPhone(Context context) {

        String phone = "";
        try {

            phone = (String) CacheUtils.get(context, "LoginPhone", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phone;
    }

    public static List<String> getRecommendHistory(Context context) {

        List<String> tmpList = new ArrayList<String>();
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int size = mSharedPreferences.getInt("recommend_history_size", 0);

        for (int i = 0; i < size; i++) {
            tmpList.add(mSharedPreferences.getString("recommend_history_" + i, null));
        }
        return tmpList;
    }

    public static void saveHeader(Context context, String s) {
        CacheUtils.put(context, "header", s);
    }

    /**
     * There is no try here, so a failing cast reaches the caller, unlike the other CacheUtils
     * getters in this class.
     */
    public static String getHeader(Context context) {
        return (String) CacheUtils.get(context, "header", "");
    }

    /**
     * 获取设备标识，未保存时使用设备key
     */
    public static String getImei(Context context) {

        String imei = "";
        try {

            // The default argument is computed before the lookup, so DeviceIdUtils.getDeviceKey
            // runs, and may create and store a uuid, even when an "imei" value is already cached.
            imei = (String) CacheUtils.get(context, "imei",
                    "" + DeviceIdUtils.getDeviceKey(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * 保存信鸽推送设备token
     *
     * @param token
     */
    public static void saveXgToken(Context context, String token) {
        CacheUtils.put(context, "XG_token", token);
    }

    /**
     * 获取信鸽推送设备token
     */
    public static String getXgToken(Context context) {

        // Returns "" when nothing is stored or when the lookup or cast throws.
        String token = "";
        try {

            token = (String) CacheUtils.get(context, "XG_token", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }
}
