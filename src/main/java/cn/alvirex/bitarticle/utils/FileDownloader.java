/*
 * Downloads a file to the root of external storage through the system DownloadManager, and hands
 * the URL to another app via ACTION_VIEW if setting up the download throws. downloadFile first
 * deletes any file already at the target path, then queues the request and records the path and
 * task id in public static fields for other code to read. An empty URL, or external storage that
 * is not mounted, results in no download.
 */
package cn.alvirex.bitarticle.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * 下载工具类
 */
public class FileDownloader {

    /**
     * Absolute target path of the most recently queued download: the external storage directory, a
     * separator, then name.
     */
    public static String downloadPath;
    /**
     * Stays -1 until the first successful enqueue, and each later enqueue overwrites it.
     */
    public static long lastDownloadId = -1L; //最后一个下载任务的ID。

    private static final String TAG = FileDownloader.class.getSimpleName();

    public static void openUrl(Context context, String url) {
        final Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets callers pass a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 使用Android系统下载器完成手机里面的文件的下载，失败时交给浏览器打开链接。
     *
     * @param context
     * @param fileUrl     下载地址
     * @param name        保存的文件名
     * @param description 下载任务标题
     */
    public static void downloadFile(final Context context, final String fileUrl, final String name, final String description) {
        if (!TextUtils.isEmpty(fileUrl)) {
            try {
                //创建下载任务
                Uri uri = Uri.parse(fileUrl);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setVisibleInDownloadsUi(true); //UI文件下载显示
                request.setTitle(description);
                // When storage is not mounted, no request is queued and the URL is not opened
                // elsewhere either; only a log line is written.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + name;
                    deleteFile(downloadPath); //首先删除可能存在的同名文件
                    request.setDestinationUri(Uri.fromFile(new File(downloadPath)));
                    lastDownloadId = downloadManager.enqueue(request);
                } else {
                    Log.i(TAG, "没有SD卡");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while building or queuing the request, including a URL that
                // DownloadManager rejects, sends the raw URL to another app instead.
                openUrl(context, fileUrl);
            }
        }
    }

    /**
     * 删除文件
     *
     * @param path 文件全路径名
     */
    private static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false when no file was there; downloadFile ignores the result.
        return file.delete();
    }
}
