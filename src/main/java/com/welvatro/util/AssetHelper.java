package com.welvatro.util;

public class AssetHelper {
    /**
     * Joins a relative root and a zip entry name into one flat file name, as openFileOutput
     * refuses a path separator: "app" and "dir/b.txt" give "app_dir_b.txt".
     */
    public static String mungedName(String root, String name) {
        return root + "_" + name.replace('/', '_');
    }
}
