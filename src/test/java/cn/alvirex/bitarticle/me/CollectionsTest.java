/*
 * Checks the collections list and a medium's page against the test server's seeded data. It covers
 * order, row and header texts, the extras a tap sends, removal through the swipe menu, the empty
 * and failure panels, and following from the medium page. Server state is changed either through
 * the UI or directly with post calls. The screens are then made to reload so that the new state
 * shows.
 */
package cn.alvirex.bitarticle.me;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.ServerTest;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;
import cn.alvirex.bitarticle.me.minecollect.ui.activity.MyCollectActivity;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity;

import com.fingdo.statelayout.StateLayout;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My collections (MyCollectActivity) and a medium's page (MeDetailActivity). */
public class CollectionsTest extends ServerTest {

    @Before
    public void grantStorage() {
        // Storage write permission is granted before every test, so the collections screen goes
        // straight to loading. MeTest covers the denied case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static MyCollectActivity collections() {
        return launch(MyCollectActivity.class, null).get();
    }

    private static MeDetailActivity medium(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeDetailActivity.class).putExtra("MEDIUM_ID", id);
        return launch(MeDetailActivity.class, intent).get();
    }

    /** The medium page's list once its header and the articles show. */
    private static RecyclerView page(MeDetailActivity screen, int articles) {
        // More than two laid-out children means the header plus at least two article rows, so
        // getChildAt(0) is the header and getChildAt(1) the first article.
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleUntil(() -> list.isShown() && items(list).size() == articles
                && list.getChildCount() > 2);
        return list;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.item_tv_title)).getText().toString();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * given one. It returns null when no view under the start matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void collectionsListNewestFirstAndARowOpensTheArticle() {
        MyCollectActivity screen = collections();
        // Row 0 is article 104 and row 1 is article 101, the newest collection first. The ll_date
        // empty panel stays hidden.
        RecyclerView list = listed(screen, 2);
        assertEquals("交易所合规新规", title(list.getChildAt(0)));
        assertEquals("比特币减半前瞻", title(list.getChildAt(1)));
        assertEquals("链闻快讯", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_name)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_date).getVisibility());
        ((ViewGroup) ((ViewGroup) list.getChildAt(1)).getChildAt(1)).getChildAt(0).performClick();
        Intent article = nextScreen(screen);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://articles.example/a/101.html", article.getStringExtra("WEB_URL_TYPE"));
        assertEquals(101, article.getIntExtra("ID", 0));
    }

    @Test
    public void removingACollectionDropsTheRowAndTheServersCollection() {
        RecyclerView list = listed(collections(), 2);
        // the swipe that opens the row's right menu scrolls the row by the menu's width
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // Scrolling by the width of the row's last child, the menu, brings that menu into view.
        // The click then goes to the parent of the matched text.
        row.scrollTo(row.getChildAt(row.getChildCount() - 1).getWidth(), 0);
        ((View) find(list.getChildAt(0), "取消收藏").getParent()).performClick();
        // Removing row 0 leaves 101 as the only collection on the server and one row in the list.
        // Article 104's page afterwards shows the plain icon_fav.
        idleUntil(() -> server.collectedIds().equals(Collections.singletonList(101)));
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("比特币减半前瞻", title(list.getChildAt(0)));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("ID", 104);
        ArticleDetailActivity page = launch(ArticleDetailActivity.class, intent).get();
        ImageView collect = page.findViewById(R.id.iv_article_detail_collect);
        idleUntil(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.icon_fav);
    }

    @Test
    public void noCollectionsShowTheEmptyPanelWhoseTapLoadsAgain() throws Exception {
        // op_type=0 removes both seeded collections, so the list loads empty. Collection 107,
        // added with op_type=1, shows only after the panel is tapped.
        post("article/article_collect?article_id=104&op_type=0");
        post("article/article_collect?article_id=101&op_type=0");
        MyCollectActivity screen = collections();
        View empty = screen.findViewById(R.id.ll_date);
        idleUntil(empty::isShown);
        post("article/article_collect?article_id=107&op_type=1");
        empty.performClick();
        assertEquals("央行数字货币试点", title(listed(screen, 1).getChildAt(0)));
        assertTrue(!empty.isShown());
    }

    @Test
    public void collectionsOfflineShowTheFailureAndTheRetryLoadsAgain() throws Exception {
        // Offline, the StateLayout shows its failure view, taken here as the layout's last child.
        // Tapping it after reconnecting loads both rows.
        goOffline();
        MyCollectActivity screen = collections();
        StateLayout state = screen.findViewById(R.id.statelayout_collect);
        awaitNetworkFailure(state);
        comeBackOnline();
        state.getChildAt(state.getChildCount() - 1).performClick();
        listed(screen, 2);
    }

    @Test
    public void mediumPageShowsItsHeaderAndArticlesAndRetries() throws Exception {
        MeDetailActivity screen = medium(1);
        RecyclerView list = page(screen, 4);
        // Row 0 is the header: name, category, article count, follower count and follow label. Row
        // 1 opens article 111.
        assertEquals(Arrays.asList("链闻快讯", "区块链", "4篇文章", "1人关注", "已关注"), rows(list).get(0));
        assertEquals("公链性能对比", title(list.getChildAt(1)));
        list.getChildAt(1).performClick();
        Intent article = nextScreen(screen);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(111, article.getIntExtra("ID", 0));

        post("article/article_collect?article_id=101&op_type=1");
        // Unfollowing medium 1 on the server and calling refreshClick drops the header's follower
        // count from 1 to 0.
        post("media/medium_sub?medium_id=1&op_type=0");
        screen.refreshClick();
        idleUntil(() -> rows(list).get(0).contains("0人关注"));
        idleUntil(() -> true);
        screen.findViewById(R.id.toolbar_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMediumTheServerDoesNotKnowShowsTheFailureView() {
        // Id 99 is unknown to the server, so the load ends with the net_failed text inside the
        // StateLayout.
        MeDetailActivity screen = medium(99);
        StateLayout state = screen.findViewById(R.id.statelayout_me_detail);
        idleUntil(() -> texts(state).contains(screen.getString(R.string.net_failed)));
    }

    @Test
    public void followAndUnfollowFromTheMediumPage() {
        // Medium 2 starts unfollowed. Each tap changes the server state, and the button text flips
        // with it.
        MeDetailActivity screen = medium(2);
        RecyclerView list = page(screen, 3);
        TextView button = list.getChildAt(0).findViewById(R.id.item_tv_sub);
        assertEquals("关注", button.getText().toString());
        button.performClick();
        idleUntil(() -> server.isFollowed(2));
        assertEquals("已关注", button.getText().toString());
        button.performClick();
        idleUntil(() -> !server.isFollowed(2));
        assertEquals("关注", button.getText().toString());
    }
}
