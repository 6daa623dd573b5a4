package com.welvatro.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExpander {
    public static final String LOG_ID = "ZipExpander";

    public static void expandAssets(Context context) throws Exception {

        AssetManager assetMgr = context.getAssets();

        // Only the top level of the assets folder is listed. Files with other extensions are
        // skipped.
        String[] files = assetMgr.list("");
        for( int i = 0; i < files.length; ++i ) {
            String file = files[i];
            Log.i(LOG_ID,"file: " + file);

            if( file.endsWith(".zip") ) {
                expandZip(assetMgr,context,file,null);
            }
            else if( file.endsWith(".pkg") ) {
                // replace removes every ".pkg", so "app.pkg" gives "app" and "a.pkg.pkg" gives
                // "a".
                expandZip(assetMgr,context,file,file.replace(".pkg",""));
            }
            else if( file.endsWith(".json") || file.endsWith(".jar") ) {
                copyFile(assetMgr, context, file);
            }
            else if( file.endsWith(".rzip") ) {
                // Special purpose zip file format. This zip file is expanded
                // into a root path.
                expandZip(assetMgr,context,file,"/");
            }
        }
    }

    public static void expandZip(AssetManager assetMgr, Context context, String file,
            String dest) throws Exception {
        InputStream inputStream = null;
        // A null AssetManager makes this a no-op.
        if( assetMgr != null ) {
            inputStream = assetMgr.open(file);
        }

        if( inputStream != null ) {
            expand(context, inputStream, dest);
        }

    }

    public static void expand(Context context, InputStream inputStream,
            String destRoot) throws Exception {

        BufferedInputStream bufferedIS = new BufferedInputStream(inputStream);

        ZipInputStream zipInputStream = new ZipInputStream(bufferedIS);

        ZipEntry entry;
        try {
            while (null != (entry = zipInputStream.getNextEntry())) {
                // A folder entry writes nothing; the folders of each file are made as it lands.
                if( entry.isDirectory() ) {
                    continue;
                }

                String dest = entry.getName();
                // With a null root, the entry name is used unchanged.
                if( destRoot != null ) {

                    // For an absolute root, "/data" plus "x.txt" gives "/data/x.txt". A trailing
                    // slash on the root is not doubled.
                    if( destRoot.startsWith("/") ) {
                        if( destRoot.endsWith("/") ) {
                            dest = destRoot + entry.getName();
                        }
                        else {
                            dest = destRoot + "/" + entry.getName();
                        }
                    }
                    else {
                        dest = AssetHelper.mungedName(destRoot, entry.getName());
                    }
                }
                Log.i(LOG_ID,"subfile: " + dest);
                // A failing entry is printed and stops the expansion, so its caller sees the failure.
                try {
                    copyFile(context, zipInputStream, dest);
                }
                catch( Exception e ) {
                    e.printStackTrace();
                    throw e;
                }
            }
        } finally {
            // Closing the ZipInputStream also closes the stream passed in.
            zipInputStream.close();
        }
    }

    public static void copyFile(AssetManager assetMgr, Context context, String file) throws Exception {
        InputStream inputStream = assetMgr.open(file);
        try {
            copyFile(context, inputStream, file);
        } finally {
            inputStream.close();
        }
    }

    public static void copyFile(Context context, InputStream inputStream, String file) throws Exception {

        Log.i(LOG_ID,"copyFile: " + file);

        FileOutputStream outputStream;
        // Relative names go to app-private storage. Missing parent folders are made first.
        if( file.contains("/") ) {
            // Special purpose to write to a non-context location -- absolute path. openFileOutput
            // rejects a path separator, so a relative name in a subfolder is written through its
            // File under the same folder.
            File target = file.startsWith("/") ? new File(file) : new File(context.getFilesDir(), file);
            target.getParentFile().mkdirs();
            outputStream = new FileOutputStream(target);
        }
        else {
            outputStream = context.openFileOutput(file, Context.MODE_PRIVATE);
        }

        // copy
        byte[] buf = new byte[8192];
        int len;
        // On a ZipInputStream, read returns -1 at the end of the current entry, so this copies one
        // entry and leaves the stream open for the next.
        try {
            while ((len = inputStream.read(buf, 0, buf.length)) > -1) {
                outputStream.write(buf, 0, len);
            }
        }
        finally {
            try {
                outputStream.close();
            }
            catch( Exception e ) {

            }
        }
    }
}
