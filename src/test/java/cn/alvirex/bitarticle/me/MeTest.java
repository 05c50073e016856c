/*
 * Checks the personal screen, reached through the main screen's tv_main_me button, against the
 * test server. It covers the title, version, cache size and server-side counts, the cache dialog,
 * the update check with its download and install, sharing, the store and page links, and the rows
 * that open follows and collections. Dialogs, toasts, started intents and download requests are
 * all read back from Robolectric's shadows.
 */
package cn.alvirex.bitarticle.me;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.ServerTest;
import cn.alvirex.bitarticle.me.minecare.ui.activity.MyCareActivity;
import cn.alvirex.bitarticle.me.minecollect.ui.activity.MyCollectActivity;
import cn.alvirex.bitarticle.me.mine.ui.activity.MeActivity;
import cn.alvirex.bitarticle.module.main.ui.MainActivity;
import cn.alvirex.bitarticle.webview.PageWebviewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends ServerTest {

    /** Opens the screen from the main screen, as the user does. */
    private ActivityController<MeActivity> open() {
        // Asserts that the tap really targets MeActivity, then launches it with the very intent
        // the main screen started.
        MainActivity main = launch(MainActivity.class, null).get();
        main.findViewById(R.id.tv_main_me).performClick();
        Intent intent = nextScreen(main);
        assertEquals(MeActivity.class.getName(), intent.getComponent().getClassName());
        return launch(MeActivity.class, intent);
    }

    private static String text(MeActivity me, int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleVersionCacheAndTheServersCountsOnEveryResume() throws Exception {
        ActivityController<MeActivity> controller = open();
        MeActivity me = controller.get();
        assertEquals("我的", text(me, R.id.toolbar_title));
        assertEquals("1.0", text(me, R.id.person_version_num));
        // An empty cache reads as 0M. The server starts with two follows and two collections.
        assertEquals("0M", text(me, R.id.person_clean_num));
        idleUntil(() -> text(me, R.id.person_care_num).equals("2") && text(me, R.id.person_mycollect_text).equals("2"));

        // Following medium 4 and removing collection 101 show only after pause and resume. The
        // follows go from 2 to 3 and the collections from 2 to 1.
        post("media/medium_sub?medium_id=4&op_type=1");
        post("article/article_collect?article_id=101&op_type=0");
        controller.pause().resume();
        idleUntil(() -> text(me, R.id.person_care_num).equals("3") && text(me, R.id.person_mycollect_text).equals("1"));
    }

    @Test
    public void clearCacheEmptiesTheCacheOnConfirmOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 3000 zero bytes go into the cache. 3000 / 1024 = 2.9296875, which is shown rounded as
        // 2.93KB.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "page.html"))) {
            out.write(new byte[3000]);
        }
        MeActivity me = open().get();
        assertEquals("2.93KB", text(me, R.id.person_clean_num));
        me.findViewById(R.id.rl_person_clean).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In this dialog positiveButton leaves the cache alone and negativeButton empties it, so
        // the file still exists after the first tap.
        dialog.findViewById(R.id.positiveButton).performClick();
        assertTrue(new File(app.getCacheDir(), "page.html").exists());

        me.findViewById(R.id.rl_person_clean).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        // After negativeButton the cache directory has no entries and the label is back to 0M.
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("0M", text(me, R.id.person_clean_num));
    }

    @Test
    public void updateCheckOffersTheNewerVersionAndItsDownloadInstalls() {
        // Robolectric keeps the public directories apart from external storage; a device has them below it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        MeActivity me = open().get();
        // Offline, the tap only shows a toast. Online again, the server reports a newer version
        // and the dialog shows its notes.
        setOnline(false);
        me.findViewById(R.id.rl_person_version).performClick();
        assertEquals("没有检测到网络", ShadowToast.getTextOfLatestToast());
        setOnline(true);
        idleUntil(() -> true);
        me.findViewById(R.id.rl_person_version).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1. 修复已知问题\r\n\r\n2. 优化阅读体验\r\n", ((TextView) dialog.findViewById(R.id.dialog_tv_content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.positiveButton).getVisibility());
        // negativeButton carries the update label. Tapping it enqueues exactly one download, the
        // newer APK from the test server.
        Button update = dialog.findViewById(R.id.negativeButton);
        assertEquals("立即更新", update.getText().toString());
        update.performClick();

        DownloadManager downloads = (DownloadManager) me.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        android.database.Cursor enqueued = downloads.query(new DownloadManager.Query());
        enqueued.moveToFirst();
        // The request is looked up by the id held in COLUMN_ID of the query's first row.
        DownloadManager.Request request = shadow.getRequest(enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID)));
        assertEquals(Uri.parse(server.baseUrl() + "download/bitarticle-1.1.apk"), shadowOf(request).getUri());
        // Marking the download successful and broadcasting ACTION_DOWNLOAD_COMPLETE leads the
        // screen to start the install.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        me.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idleUntil(() -> true);
        // Earlier started intents are skipped until the ACTION_VIEW install. That intent must give
        // the package-archive MIME type and a FileProvider content URI.
        Intent install = shadowOf(me).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(install.getAction())) install = shadowOf(me).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://cn.alvirex.bitarticle.fileproviderdownload/download/qukuailaintoutiao.apk", install.getData().toString());
    }

    @Test
    public void updateWithoutAForceFlagCanBePutOff() {
        // With force_update removed from the server's update reply, the put-off button stays
        // visible.
        server.update().remove("force_update");
        MeActivity me = open().get();
        me.findViewById(R.id.rl_person_version).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).getVisibility());
    }

    @Test
    public void updateCheckWithoutANewerVersionSaysSo() {
        // setNewer(false) makes the server report no newer version, so the check ends in a toast
        // instead of a dialog.
        server.setNewer(false);
        MeActivity me = open().get();
        me.findViewById(R.id.rl_person_version).performClick();
        idleUntil(() -> "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareRateAndPages() {
        MeActivity me = open().get();
        me.findViewById(R.id.rl_person_share).performClick();
        // A result for request code 123 with empty arrays is fed in directly. Sharing still
        // reaches a chooser whose send intent streams the share drawable as an android.resource
        // URI.
        me.onRequestPermissionsResult(123, new String[0], new int[0]);
        Intent chooser = shadowOf(me).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(me).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("android.resource://cn.alvirex.bitarticle/" + R.drawable.share), send.getParcelableExtra(Intent.EXTRA_STREAM));

        idleUntil(() -> true);
        // With checkActivities on, Robolectric makes a start with no resolving activity fail, so
        // the store row shows its toast. With it off, the market intent is started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        me.findViewById(R.id.rl_person_core).performClick();
        assertEquals("请先安装安卓应用商店", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        idleUntil(() -> true);
        me.findViewById(R.id.rl_person_core).performClick();
        assertEquals("market://details?id=cn.alvirex.bitarticle", shadowOf(me).getNextStartedActivity().getDataString());

        idleUntil(() -> true);
        // The liability row opens PageWebviewActivity, whose web view is the content view's first
        // child. The privacy row passes its page in the URL extra.
        me.findViewById(R.id.rl_person_advertis).performClick();
        Intent liability = nextScreen(me);
        assertEquals(PageWebviewActivity.class.getName(), liability.getComponent().getClassName());
        PageWebviewActivity page = launch(PageWebviewActivity.class, liability).get();
        WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://app.example/liability.html", shadowOf(web).getLastLoadedUrl());
        idleUntil(() -> true);
        me.findViewById(R.id.rl_person_advertis_call).performClick();
        assertEquals("https://app.example/privacy.html", nextScreen(me).getStringExtra("URL"));
    }

    @Test
    public void myCollectionsShowTheEmptyPanelWhenStorageIsDeniedAndTheListWhenGranted() {
        // With storage denied, the list shows first and ll_date appears only after the denial.
        // Once storage is granted, both collections load and the panel stays hidden.
        MeActivity me = open().get();
        me.findViewById(R.id.rl_person_my_collect).performClick();
        MyCollectActivity denied = launch(MyCollectActivity.class, nextScreen(me)).get();
        idleUntil(() -> denied.findViewById(R.id.recyclerView).isShown());
        assertTrue(!denied.findViewById(R.id.ll_date).isShown());
        answerPermissions(denied, false);
        idleUntil(() -> denied.findViewById(R.id.ll_date).isShown());

        idleUntil(() -> true);
        me.findViewById(R.id.rl_person_my_collect).performClick();
        MyCollectActivity granted = launch(MyCollectActivity.class, nextScreen(me)).get();
        answerPermissions(granted, true);
        listed(granted, 2);
        assertTrue(!granted.findViewById(R.id.ll_date).isShown());
    }

    @Test
    public void rowsOpenFollowsAndCollectionsAndBackCloses() {
        // The care and collect rows start MyCareActivity and MyCollectActivity, and the toolbar
        // back button finishes the screen.
        MeActivity me = open().get();
        me.findViewById(R.id.rl_person_care).performClick();
        assertEquals(MyCareActivity.class.getName(), nextScreen(me).getComponent().getClassName());
        idleUntil(() -> true);
        me.findViewById(R.id.rl_person_my_collect).performClick();
        assertEquals(MyCollectActivity.class.getName(), nextScreen(me).getComponent().getClassName());
        idleUntil(() -> true);
        me.findViewById(R.id.toolbar_back).performClick();
        assertTrue(me.isFinishing());
    }
}
