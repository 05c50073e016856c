/*
 * Checks the followed-media list and the media search results against the test server, where media
 * 1 and 3 start followed. rows() reads each row as name, category, article count, follower count
 * and button text, so index 4 is the follow button's label. Every follow tap is awaited on the
 * server before the row is checked.
 */
package cn.alvirex.bitarticle.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.ServerTest;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;
import cn.alvirex.bitarticle.me.minecare.ui.activity.MyCareActivity;
import cn.alvirex.bitarticle.me.seacare.ui.activity.SeacareActivity;

import com.fingdo.statelayout.StateLayout;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My follows (MyCareActivity) and the media search results (SeacareActivity). */
public class FollowsTest extends ServerTest {

    private static MyCareActivity myFollows() {
        return launch(MyCareActivity.class, null).get();
    }

    private static SeacareActivity results(String keyword) {
        // The search keyword travels in the WEB_URL_TYPE_SUB extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeacareActivity.class).putExtra("WEB_URL_TYPE_SUB", keyword);
        return launch(SeacareActivity.class, intent).get();
    }

    @Test
    public void myFollowsListsTheFollowedMedia() {
        RecyclerView list = listed(myFollows(), 2);
        assertEquals(Arrays.asList("链闻快讯", "区块链", "4篇文章", "1人关注", "已关注"), rows(list).get(0));
        assertEquals("金融科技评论", rows(list).get(1).get(0));
    }

    @Test
    public void myFollowsOfflineShowsTheFailureAndRetriesAndItsEmptyViewLoadsAgain() throws Exception {
        goOffline();
        MyCareActivity screen = myFollows();
        StateLayout state = screen.findViewById(R.id.statelayout_care);
        awaitNetworkFailure(state);
        comeBackOnline();
        // Unfollowing media 1 and 3 empties the list, so the retry lands on the ll_no_data view.
        // Following medium 2 and tapping that view then reloads a single row.
        post("media/medium_sub?medium_id=1&op_type=0");
        post("media/medium_sub?medium_id=3&op_type=0");
        state.getChildAt(state.getChildCount() - 1).performClick();
        idleUntil(() -> screen.findViewById(R.id.ll_no_data) != null && screen.findViewById(R.id.ll_no_data).isShown());
        post("media/medium_sub?medium_id=2&op_type=1");
        screen.findViewById(R.id.ll_no_data).performClick();
        assertEquals("币圈观察", rows(listed(screen, 1)).get(0).get(0));
    }

    @Test
    public void unfollowAndFollowAgainFromMyFollows() {
        RecyclerView list = listed(myFollows(), 2);
        list.getChildAt(0).findViewById(R.id.item_tv_sub).performClick();
        idleUntil(() -> !server.isFollowed(1));
        assertEquals("关注", rows(list).get(0).get(4));
        list.getChildAt(0).findViewById(R.id.item_tv_sub).performClick();
        idleUntil(() -> server.isFollowed(1));
        assertEquals("已关注", rows(list).get(0).get(4));
    }

    @Test
    public void resultsListTheMatchingMediaAndTheRetryLoadsAgain() throws Exception {
        SeacareActivity screen = results("链");
        RecyclerView list = listed(screen, 3);
        // The keyword matches media 1, 2 and 4, in that order. Following 4 on the server and
        // calling refreshClick flips the third row to the followed label.
        assertEquals(Arrays.asList("链闻快讯", "币圈观察", "链上数据"), Arrays.asList(rows(list).get(0).get(0), rows(list).get(1).get(0), rows(list).get(2).get(0)));
        post("media/medium_sub?medium_id=4&op_type=1");
        screen.refreshClick();
        idleUntil(() -> rows(list).get(2).contains("已关注"));
    }

    @Test
    public void resultsEmptyViewTapSearchesAgain() {
        // No medium matches this keyword, so the list shows together with ll_no_data. A tap hides
        // the list while it searches again, and both views come back afterwards.
        SeacareActivity screen = results("没有这个作者");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleUntil(() -> list.isShown() && screen.findViewById(R.id.ll_no_data) != null && screen.findViewById(R.id.ll_no_data).isShown());
        screen.findViewById(R.id.ll_no_data).performClick();
        assertTrue(!list.isShown());
        idleUntil(() -> list.isShown() && screen.findViewById(R.id.ll_no_data).isShown());
    }

    @Test
    public void followAndUnfollowFromTheResults() {
        RecyclerView list = listed(results("链"), 3);
        // Row 1 is medium 2, unfollowed at first. Two taps follow it and then unfollow it again.
        list.getChildAt(1).findViewById(R.id.item_tv_sub).performClick();
        idleUntil(() -> server.isFollowed(2));
        assertEquals("已关注", rows(list).get(1).get(4));
        list.getChildAt(1).findViewById(R.id.item_tv_sub).performClick();
        idleUntil(() -> !server.isFollowed(2));
    }

    @Test
    public void rowsOpenTheMediumAndBackCloses() {
        MyCareActivity care = myFollows();
        // Row 1 of my follows opens medium 3, and row 2 of the results opens medium 4. Both
        // screens must finish on their toolbar back buttons.
        listed(care, 2).getChildAt(1).performClick();
        Intent medium = nextScreen(care);
        assertEquals(MeDetailActivity.class.getName(), medium.getComponent().getClassName());
        assertEquals(3, medium.getIntExtra("MEDIUM_ID", 0));
        SeacareActivity found = results("链");
        listed(found, 3).getChildAt(2).performClick();
        assertEquals(4, nextScreen(found).getIntExtra("MEDIUM_ID", 0));
        idleUntil(() -> true);
        care.findViewById(R.id.toolbar_back).performClick();
        idleUntil(() -> true);
        found.findViewById(R.id.toolbar_back).performClick();
        assertTrue(care.isFinishing() && found.isFinishing());
    }
}
