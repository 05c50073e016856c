/*
 * Checks the all-media screen, opened through the main screen's tv_main_add button, against the
 * test server's four media, of which 1 and 3 start followed. Each follow tap is awaited on the
 * server, then in the row's texts and in its button background. The background switches between
 * shape_sub_btn_bg when followed and shape_sub_not_btn_bg when not.
 */
package cn.alvirex.bitarticle.module.add;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.ServerTest;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;
import cn.alvirex.bitarticle.me.minecare.ui.activity.MyCareActivity;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity;
import cn.alvirex.bitarticle.module.main.ui.MainActivity;
import cn.alvirex.bitarticle.search.ui.activity.SearchActivity;

import android.content.Intent;

import com.fingdo.statelayout.StateLayout;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AllSubTest extends ServerTest {

    /** Opens the screen from the main screen, as the user does. */
    private AllSubActivity open() {
        MainActivity main = launch(MainActivity.class, null).get();
        main.findViewById(R.id.tv_main_add).performClick();
        Intent intent = nextScreen(main);
        assertEquals(AllSubActivity.class.getName(), intent.getComponent().getClassName());
        return launch(AllSubActivity.class, intent).get();
    }

    /**
     * Returns the resource id that Robolectric records as the source of the button's background
     * drawable.
     */
    private static int background(TextView button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void listsTheMediaWithTheirFollowState() {
        AllSubActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rcy_all_sub);
        // Waits for all four adapter items and more than two laid-out rows, so that rows 0 and 1
        // can be read.
        idleUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 2);
        assertEquals(Arrays.asList("链闻快讯", "区块链", "4篇文章", "1人关注", "已关注"), rows(list).get(0));
        assertEquals(Arrays.asList("币圈观察", "区块链", "3篇文章", "0人关注", "关注"), rows(list).get(1));
        assertEquals(R.drawable.shape_sub_btn_bg, background(list.getChildAt(0).findViewById(R.id.item_tv_sub)));
        assertEquals(R.drawable.shape_sub_not_btn_bg, background(list.getChildAt(1).findViewById(R.id.item_tv_sub)));
    }

    @Test
    public void followAndUnfollowFlipTheButtonAndReachMyFollows() {
        AllSubActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rcy_all_sub);
        idleUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 2);
        // Following medium 2 here makes my follows load three media, with it second between media
        // 1 and 3.
        list.getChildAt(1).findViewById(R.id.item_tv_sub).performClick();
        idleUntil(() -> server.isFollowed(2) && rows(list).get(1).contains("已关注"));

        MyCareActivity care = launch(MyCareActivity.class, null).get();
        RecyclerView followed = care.findViewById(R.id.recyclerView);
        idleUntil(() -> followed.getAdapter().getItemCount() == 3 && followed.getChildCount() > 1);
        assertEquals("币圈观察", rows(followed).get(1).get(0));

        // Unfollowing medium 1 turns row 0's label and background to the unfollowed ones.
        list.getChildAt(0).findViewById(R.id.item_tv_sub).performClick();
        idleUntil(() -> !server.isFollowed(1) && rows(list).get(0).contains("关注"));
        assertEquals(R.drawable.shape_sub_not_btn_bg, background(list.getChildAt(0).findViewById(R.id.item_tv_sub)));
    }

    @Test
    public void eachOpenScreenFollowsThroughItsOwnRows() {
        // Two instances are open at once. A tap in the first must update the server and the first
        // screen's own row.
        AllSubActivity first = open();
        AllSubActivity second = open();
        RecyclerView list = first.findViewById(R.id.rcy_all_sub);
        idleUntil(() -> list.getChildCount() > 2 && ((RecyclerView) second.findViewById(R.id.rcy_all_sub)).getChildCount() > 2);
        list.getChildAt(1).findViewById(R.id.item_tv_sub).performClick();
        idleUntil(() -> server.isFollowed(2) && rows(list).get(1).contains("已关注"));
    }

    @Test
    public void offlineShowsTheFailureAndTheRetryLoadsAgain() throws Exception {
        // Offline, the StateLayout shows its failure view, its last child. Tapping it after
        // reconnecting loads all four media.
        goOffline();
        AllSubActivity screen = open();
        StateLayout state = screen.findViewById(R.id.statelayout);
        awaitNetworkFailure(state);
        comeBackOnline();
        state.getChildAt(state.getChildCount() - 1).performClick();
        RecyclerView list = screen.findViewById(R.id.rcy_all_sub);
        idleUntil(() -> list.isShown() && list.getAdapter().getItemCount() == 4 && list.getChildCount() > 2);
    }

    @Test
    public void rowsOpenTheMediumAndTheBarOpensSearchOrCloses() {
        AllSubActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rcy_all_sub);
        idleUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 2);
        // Row 2 opens medium 3. tv_all_sub_to_search starts SearchActivity, and iv_all_sub_back
        // finishes the screen.
        list.getChildAt(2).performClick();
        Intent medium = nextScreen(screen);
        assertEquals(MeDetailActivity.class.getName(), medium.getComponent().getClassName());
        assertEquals(3, medium.getIntExtra("MEDIUM_ID", 0));
        screen.findViewById(R.id.tv_all_sub_to_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        idleUntil(() -> true);
        screen.findViewById(R.id.iv_all_sub_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
