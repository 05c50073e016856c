/*
 * The preference helpers all read and write one private file, cache_data, and put commits in the
 * background with apply. The cache helpers walk the internal and external cache directories
 * recursively: getTotalCacheSize sums the file lengths and formats the total, and clearAllCache
 * deletes the files beneath both directories.
 */
package cn.alvirex.bitarticle.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.math.BigDecimal;

/**
 * Typed values kept in the app's SharedPreferences (the default's type picks the getter), and the
 * size and clearing of the app's cache directories.
 */
public class CacheUtils {
    private static final String FILE_NAME = "cache_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        // Any type other than Integer, Boolean, Float or Long, Double and null included, is stored
        // as its String.valueOf text, so put(ctx, k, null) stores "null".
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, String.valueOf(value));
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = preferences(context);
        // A default of another type than the one stored makes SharedPreferences throw
        // ClassCastException, e.g. putting an Integer and then reading it with a Long default.
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        // With a null default, a missing key returns null. Any other default is turned into text,
        // so a Double default comes back as a String.
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir may return null when external storage is unavailable; getFolderSize
        // counts that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) return true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteDir(child)) return false;
            }
        }
        // Directories are kept and only emptied, so both cache roots survive. A file that fails to
        // delete stops the walk and returns false, and clearAllCache ignores that result.
        return dir.isDirectory() || dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so the file's length is its size.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += getFolderSize(child);
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Below 1024 bytes the double is printed as is, e.g. 512 gives "512.0Byte". From there
        // each unit is rounded half up to two places, e.g. 1536 gives "1.50KB".
        if (kiloByte < 1) return size + "Byte";
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
