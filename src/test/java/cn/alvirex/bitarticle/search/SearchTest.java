/*
 * Drives SearchActivity against the server run by ServerTest: submitting or typing a keyword,
 * reading back article ids and author rows, paging, the search history, following an author, and
 * the buttons that open other screens or close this one. search() fills the input and fires the
 * IME search action, as the keyboard's search key would. ids() and history() read the two lists
 * back, and idleUntil waits for the network replies.
 */
package cn.alvirex.bitarticle.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.ServerTest;
import cn.alvirex.bitarticle.me.seacare.ui.activity.SeacareActivity;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.search.ui.activity.SearchActivity;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A tall screen, so that article rows show below the three authors. */
@Config(qualifiers = "h1200dp")
public class SearchTest extends ServerTest {

    private SearchActivity open() {
        return launch(SearchActivity.class, null).get();
    }

    private static void search(SearchActivity screen, String keyword) {
        EditText input = screen.findViewById(R.id.et_resume_search);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<Integer> ids(SearchActivity screen) {
        List<Integer> ids = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.rv_resume_list);
        for (Object row : items(list)) ids.add(((ArticlesMode) row).getId());
        return ids;
    }

    /**
     * Keeps rows that have one text and are not the clear-history row, so only keyword entries
     * come back, top to bottom.
     */
    private static List<String> history(SearchActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_resume_search_history);
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(list)) if (row.size() == 1 && !row.get(0).equals("清空搜索历史")) names.add(row.get(0));
        return names;
    }

    /**
     * Blocks the test thread in real time, which looper idling does not do; an interrupt fails the
     * test.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void searchShowsMatchingArticlesAndAuthorsAndPagesOnScroll() {
        SearchActivity screen = open();
        search(screen, "链");
        RecyclerView list = screen.findViewById(R.id.rv_resume_list);
        // More than one child means the first row, which is not an article, and at least one
        // article row are laid out, so index 1 is the first article, 112.
        idleUntil(() -> ids(screen).size() == 5 && list.getChildCount() > 1);
        assertEquals(Arrays.asList(112, 111, 109, 108, 105), ids(screen));
        assertEquals(Arrays.asList("金融科技评论", "2018-09-27", "跨境支付的区块链方案"), rows(list).get(1));
        assertEquals(Arrays.asList("链闻快讯", "区块链", "4篇文章   |    1人关注", "已关注"), texts(screen.findViewById(R.id.ll_1)));
        assertEquals(Arrays.asList("币圈观察", "区块链", "3篇文章   |    0人关注", "关注"), texts(screen.findViewById(R.id.item_2)));
        assertEquals("查看全部作者3个", ((TextView) screen.findViewById(R.id.tv_button)).getText().toString());

        // Scrolling to the end binds the footer, which requests the next page; it adds only 102,
        // making six.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> ids(screen).size() == 6);
        assertEquals(102, (int) ids(screen).get(5));
    }

    @Test
    public void searchWithoutNetworkTellsTheUser() {
        goOffline();
        SearchActivity screen = open();
        search(screen, "链");
        idleUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void historyKeepsFiveNewestFirstSearchesAgainDeletesAndClears() {
        SearchActivity screen = open();
        // Seven searches with c repeated. After a to e the history reads e, d, c, b, a. The second
        // c moves to the front, giving c, e, d, b, a, and f pushes a out, leaving f, c, e, d, b.
        for (String keyword : new String[]{"a", "b", "c", "d", "e", "c", "f"}) search(screen, keyword);
        idleUntil(() -> true);
        ((EditText) screen.findViewById(R.id.et_resume_search)).setText("");
        idleUntil(() -> history(screen).size() == 5);
        assertEquals(Arrays.asList("f", "c", "e", "d", "b"), history(screen));

        RecyclerView list = screen.findViewById(R.id.rv_resume_search_history);
        // Child 1 is c; its delete icon removes just that entry.
        list.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        idleUntil(() -> history(screen).equals(Arrays.asList("f", "e", "d", "b")));

        screen.findViewById(R.id.iv_seach_clean).performClick();
        // The list now holds four entries plus the clear-history row as child 4. Tapping that row
        // empties the history, so the empty-history view shows and the list hides.
        idleUntil(() -> list.getChildCount() == 5);
        list.getChildAt(4).performClick();
        idleUntil(() -> screen.findViewById(R.id.ll_empty_history).isShown());
        assertTrue(!list.isShown());

        // A fresh screen whose only entry after searching is 公链 shows that the clearing lasted
        // beyond the first screen.
        SearchActivity again = open();
        search(again, "公链");
        RecyclerView results = again.findViewById(R.id.rv_resume_list);
        idleUntil(() -> results.isShown() && ids(again).equals(Arrays.asList(111, 102)));
        ((EditText) again.findViewById(R.id.et_resume_search)).setText("");
        RecyclerView kept = again.findViewById(R.id.rv_resume_search_history);
        idleUntil(() -> history(again).equals(Arrays.asList("公链")) && kept.getChildCount() == 2 && !results.isShown());
        // Child 0 is the kept entry, ahead of the clear row; tapping it runs the same search
        // again.
        kept.getChildAt(0).performClick();
        idleUntil(() -> results.isShown() && ids(again).equals(Arrays.asList(111, 102)));
    }

    @Test
    public void followAndUnfollowAnAuthorFromTheResults() {
        SearchActivity screen = open();
        search(screen, "链");
        idleUntil(() -> ids(screen).size() == 5);
        // The second author's button; each tap must change the server's follow record for medium 2
        // and flip the label.
        TextView button = screen.findViewById(R.id.tv_media_care2);
        button.performClick();
        idleUntil(() -> server.isFollowed(2));
        assertEquals("已关注", button.getText().toString());
        idleUntil(() -> true);
        button.performClick();
        idleUntil(() -> !server.isFollowed(2));
        assertEquals("关注", button.getText().toString());
    }

    @Test
    public void aTypedKeywordIsSearchedOnceTheInputHasSettled() {
        SearchActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_resume_search)).setText("公链");
        // Advancing only the main looper's clock by 1000 ms leaves the results empty, so typing
        // alone does not search at once.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(ids(screen).isEmpty());
        // The test needs both a real 1450 ms wait and a further 400 ms of looper time before the
        // settled keyword is searched and 111 and 102 come back.
        sleep(1450);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        idleUntil(() -> ids(screen).equals(Arrays.asList(111, 102)));
    }

    @Test
    public void resultsOpenArticlesAuthorsAndAllAuthorsAndTheBarClears() {
        SearchActivity screen = open();
        search(screen, "链");
        RecyclerView list = screen.findViewById(R.id.rv_resume_list);
        idleUntil(() -> ids(screen).size() == 5 && list.getChildCount() > 1);
        // The first row is not an article, so child 1 maps to article 112, and its id goes to
        // ArticleDetailActivity.
        list.getChildAt(1).performClick();
        Intent article = nextScreen(screen);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(112, article.getIntExtra("ID", 0));
        // The first author row passes medium id 1 onward, and the all-authors button passes the
        // keyword to SeacareActivity.
        screen.findViewById(R.id.ll_1).performClick();
        assertEquals(1, nextScreen(screen).getIntExtra("MEDIUM_ID", 0));
        screen.findViewById(R.id.tv_button).performClick();
        Intent all = nextScreen(screen);
        assertEquals(SeacareActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("链", all.getStringExtra("WEB_URL_TYPE_SUB"));

        // The clean icon empties the input at once, without idling; cancel then finishes the
        // activity.
        screen.findViewById(R.id.iv_seach_clean).performClick();
        assertEquals("", ((EditText) screen.findViewById(R.id.et_resume_search)).getText().toString());
        idleUntil(() -> true);
        screen.findViewById(R.id.tv_search_cancel).performClick();
        assertTrue(screen.isFinishing());
    }
}
