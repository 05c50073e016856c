/*
 * Drives MainActivity's find and follow tabs against the server run by ServerTest, and checks the
 * lists by article id, newest first. Each test opens the screen and waits with idleUntil for rows.
 * It then scrolls to the last position, so the adapter binds its load-more footer and asks for the
 * next page, or it taps a row, the follow count, a footer or a state view. Offline cases cut the
 * network before or after the first page, then check that tapping the failed footer or state view
 * loads again.
 */
package cn.alvirex.bitarticle.module.main;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.ServerTest;
import cn.alvirex.bitarticle.me.minecare.ui.activity.MyCareActivity;
import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity;
import cn.alvirex.bitarticle.module.main.ui.MainActivity;

import com.ajguan.library.EasyRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FeedsTest extends ServerTest {

    private MainActivity open() {
        return launch(MainActivity.class, null).get();
    }

    /**
     * Both tabs' adapters must hold ArticlesBean rows, or the cast throws and fails the test.
     */
    private static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (Object row : items(list)) ids.add(((FindEntity.DataBean.ArticlesBean) row).getId());
        return ids;
    }

    /**
     * A drag from y 10 to y 400, so 390 px. For EasyRefreshLayout the move is intercepted while
     * the list is at its top, and the release passes the 64 dp threshold even at a density of 3
     * (192 px), so its refresh listeners run once.
     */
    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 400, 0));
    }

    @Test
    public void findTabShowsTheNewestPageAndARowOpensTheArticle() {
        MainActivity main = open();
        RecyclerView list = main.findViewById(R.id.ry_find);
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList(112, 111, 110, 109, 108), ids(list));
        // Child 0 is an article row, not a header, so its fields are those of article 112.
        View row = list.getChildAt(0);
        assertEquals("金融科技评论", ((TextView) row.findViewById(R.id.item_tv_name)).getText().toString());
        assertEquals("2018-09-27", ((TextView) row.findViewById(R.id.item_tv_date)).getText().toString());
        assertEquals("跨境支付的区块链方案", ((TextView) row.findViewById(R.id.item_tv_title)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.item_iv_img).getVisibility());

        row.performClick();
        Intent intent = nextScreen(main);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://articles.example/a/112.html", intent.getStringExtra("WEB_URL_TYPE"));
        assertEquals(112, intent.getIntExtra("ID", 0));
    }

    @Test
    public void findTabPagesWithTheLastCursorUntilAnEmptyPage() {
        MainActivity main = open();
        RecyclerView list = main.findViewById(R.id.ry_find);
        idleUntil(() -> list.getChildCount() > 0);
        // Each pass scrolls to the footer to request a page. The expected total is 10 after page 2
        // and 12 after page 3, which adds only two articles. It stays 12 after page 4, whose
        // request adds nothing but must still end the loading state.
        for (int pages = 2; pages <= 4; pages++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            int expected = Math.min(12, pages * 5);
            idleUntil(() -> ids(list).size() == expected && !((BaseQuickAdapter) list.getAdapter()).isLoading());
        }
        assertEquals(Arrays.asList(112, 111, 110, 109, 108, 107, 106, 105, 104, 103, 102, 101), ids(list));
    }

    @Test
    public void findTabTellsOfAFailedNextPageAndItsTapLoadsItAgain() throws Exception {
        MainActivity main = open();
        RecyclerView list = main.findViewById(R.id.ry_find);
        idleUntil(() -> list.getChildCount() > 0);
        // Stopping the server after page one fails only the next-page request, so the footer, the
        // list's last child, shows the failure text.
        server.stop();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> !((BaseQuickAdapter) list.getAdapter()).isLoading());
        TextView footer = (TextView) list.getChildAt(list.getChildCount() - 1);
        assertEquals("加载失败，点击重试", footer.getText().toString());
        comeBackOnline();
        // Tapping a failed footer resets its status and rebinds it, which sends the page request
        // again; with the server back, the list reaches 10 rows.
        footer.performClick();
        idleUntil(() -> ids(list).size() == 10);
    }

    @Test
    public void offlineNextPageOfEitherTabKeepsTheListAndItsFooterLoadsItOnceOnline() throws Exception {
        MainActivity main = open();
        RecyclerView find = main.findViewById(R.id.ry_find);
        idleUntil(() -> find.getChildCount() > 0);
        main.findViewById(R.id.tv_main_follow).performClick();
        RecyclerView follow = main.findViewById(R.id.ry_follow);
        idleUntil(() -> ids(follow).size() == 5);
        goOffline();
        // Each footer is kept and tapped after the other tab has failed as well, so one tab's
        // failure must not spoil the other's retry. Find grows to 10, and follow, having only two
        // more followed articles, grows to 7.
        TextView followFooter = failNextPage(follow);
        main.findViewById(R.id.tv_main_find).performClick();
        TextView findFooter = failNextPage(find);
        comeBackOnline();
        findFooter.performClick();
        idleUntil(() -> ids(find).size() == 10);
        main.findViewById(R.id.tv_main_follow).performClick();
        followFooter.performClick();
        idleUntil(() -> ids(follow).size() == 7);
    }

    /**
     * Resetting the toast first makes the asserted message come from this request. isShown checks
     * that the list stayed in place instead of giving way to a failure state view.
     */
    private static TextView failNextPage(RecyclerView list) {
        ShadowToast.reset();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> !((BaseQuickAdapter) list.getAdapter()).isLoading());
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isShown());
        TextView footer = (TextView) list.getChildAt(list.getChildCount() - 1);
        assertEquals("加载失败，点击重试", footer.getText().toString());
        return footer;
    }

    @Test
    public void findTabOfflineShowsTheFailureAndItsRetryLoadsAgain() throws Exception {
        goOffline();
        MainActivity main = open();
        StateLayout state = main.findViewById(R.id.statelayout);
        awaitNetworkFailure(state);
        comeBackOnline();
        // The failure view is the StateLayout's last child, added after the content. Its tap calls
        // the refresh listener, which must load page one and make the list visible again.
        state.getChildAt(state.getChildCount() - 1).performClick();
        RecyclerView list = main.findViewById(R.id.ry_find);
        idleUntil(() -> ids(list).size() == 5 && list.getVisibility() == View.VISIBLE);
    }

    @Test
    public void followTabListsFollowedMediaAndRefreshesAfterAFollow() throws Exception {
        MainActivity main = open();
        main.findViewById(R.id.tv_main_follow).performClick();
        RecyclerView list = main.findViewById(R.id.ry_follow);
        idleUntil(() -> ids(list).size() == 5);
        TextView count = main.findViewById(R.id.header_tv_seeall);
        assertEquals(Arrays.asList(112, 111, 108, 107, 104), ids(list));
        // Two media are followed at launch, and the list shows only their articles.
        assertEquals("2", count.getText().toString());

        // After medium 2 is added to the follows on the server, the pull-down refresh must reload
        // both the count, now 3, and the list, where 110 enters and 104 falls out of the first
        // five.
        post("media/medium_sub?medium_id=2&op_type=1");
        pullDown((EasyRefreshLayout) list.getParent());
        idleUntil(() -> "3".equals(count.getText().toString()));
        assertEquals(Arrays.asList(112, 111, 110, 108, 107), ids(list));

        count.performClick();
        Intent intent = nextScreen(main);
        assertEquals(MyCareActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void followTabPagesOnlyThroughFollowedMedia() {
        MainActivity main = open();
        main.findViewById(R.id.tv_main_follow).performClick();
        RecyclerView list = main.findViewById(R.id.ry_follow);
        idleUntil(() -> ids(list).size() == 5);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> ids(list).size() == 7);
        assertEquals(Arrays.asList(112, 111, 108, 107, 104, 103, 101), ids(list));
    }

    @Test
    public void followTabWithNoFollowsShowsTheEmptyViewWhoseTapLoadsAgain() throws Exception {
        // Unfollowing media 1 and 3 leaves nothing followed, so the tab shows ll_no_data. The null
        // check covers the time before that view is attached.
        post("media/medium_sub?medium_id=1&op_type=0");
        post("media/medium_sub?medium_id=3&op_type=0");
        MainActivity main = open();
        main.findViewById(R.id.tv_main_follow).performClick();
        idleUntil(() -> main.findViewById(R.id.ll_no_data) != null && main.findViewById(R.id.ll_no_data).isShown());
        // After medium 4 is followed, tapping the no-data view loads again and shows only that
        // medium's two articles.
        post("media/medium_sub?medium_id=4&op_type=1");
        main.findViewById(R.id.ll_no_data).performClick();
        RecyclerView list = main.findViewById(R.id.ry_follow);
        idleUntil(() -> ids(list).equals(Arrays.asList(109, 105)));
    }
}
