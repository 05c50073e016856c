/*
 * Queues an APK download with the system DownloadManager, waits for the completion broadcast, then
 * opens the package installer on the saved file. startDownload stores the manager and the queued
 * id in static fields and registers completeReceiver on the application context. The receiver
 * unregisters itself on the first completion broadcast and calls checkDownloadStatus, which looks
 * up the stored id and either calls installApk or shows a failure toast. The id is a single static
 * field, so calling startDownload again before completion replaces the id that the receiver will
 * check.
 */
package cn.alvirex.bitarticle.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;

public class ApkDownloader {
    /**
     * Set by startDownload and read again by checkDownloadStatus, so the status check depends on
     * startDownload having run earlier in the same process.
     */
    private static DownloadManager downloadManager;
    private static long downloadId;
    /**
     * One shared receiver: it unregisters on the first ACTION_DOWNLOAD_COMPLETE it gets and then
     * checks the status of downloadId.
     */
    private static BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.getApplicationContext().unregisterReceiver(this);
            checkDownloadStatus(context);
        }
    };

    public static void startDownload(Context context, String downloadUrl) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedOverRoaming(false);

        //保存到系统公共下载目录，可被系统的Downloads应用管理
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "qukuailaintoutiao.apk");

        // Wi-Fi and mobile networks are both allowed, while roaming was turned off above.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setMimeType("application/vnd.android.package-archive");
        //设置通知可见，下载完成后仍显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("区块链要闻");
        request.setDescription("正在下载中...");
        request.setVisibleInDownloadsUi(true);

        // 请求在加入下载队列前配置完成
        downloadId = downloadManager.enqueue(request);

        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        // Registered on the application context so it outlives the calling Activity; onReceive
        // unregisters from the same application context, which has to match for unregisterReceiver
        // to succeed.
        context.getApplicationContext().registerReceiver(completeReceiver, intentFilter);
    }

    /**
     * 检查下载任务状态并执行操作，也可以添加对暂停和等待状态的判断
     */
    private static void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);

        Cursor cursor = downloadManager.query(query);
        // If DownloadManager no longer knows the id, the cursor is empty and nothing happens;
        // pending, running and paused states fall into default and are ignored.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    installApk(context, cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
        cursor.close();
    }

    /**
     * 安装: the file the download manager saved, under another name when an older one was there
     */
    private static void installApk(Context context, String localUri) {
        // The file URI is turned back into a File so that on newer versions it can be exposed
        // again through FileProvider.
        File apkFile = new File(Uri.parse(localUri).getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context may come from the receiver rather than an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context, "cn.alvirex.bitarticle.fileproviderdownload", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
