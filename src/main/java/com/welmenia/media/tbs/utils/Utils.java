/*
 * Shares one Gson instance for JSON conversion, and deletes a file or a whole directory tree
 * depth-first.
 */
package com.welmenia.media.tbs.utils;

import com.google.gson.Gson;

import java.io.File;

public class Utils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> tClass) {
        return GSON.fromJson(json, tClass);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 删除文件或目录（含其中内容）
     */
    public static boolean delete(File file) {
        // A null or missing file counts as already deleted.
        if (file == null || !file.exists()) {
            return true;
        }
        // listFiles returns null for a plain file, so only directories recurse. The children's
        // results are ignored, so a failure shows up only when the final delete of the now
        // non-empty directory fails.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
