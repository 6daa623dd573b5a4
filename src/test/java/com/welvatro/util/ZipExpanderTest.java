/*
 * Checks ZipExpander on the bundled assets. expandAssets writes bundle.zip entries under their own
 * paths, and app.pkg entries under flat munged names, into the app's files folder. expand with an
 * absolute root keeps app.pkg's subfolders, and it throws IOException when an entry can't be
 * written.
 */
package com.welvatro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZipExpanderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Robolectric's application supplies both the assets and the files folder.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static String read(File file) throws Exception {
        // Reads a whole file as UTF-8 so its text can be compared with a string.
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void expandAssetsFillsAppFiles() throws Exception {
        ZipExpander.expandAssets(context);
        File files = context.getFilesDir();
        // bundle.zip: entry names unchanged, in their subfolder.
        assertEquals("inner", read(new File(files, "dir/inner.txt")));
        assertEquals("top", read(new File(files, "top.txt")));
        // app.pkg: entries under munged names; its folder entry writes no file.
        assertEquals("readme", read(new File(files, "app_readme.txt")));
        // The entry dir/b.txt becomes app_dir_b.txt: the root "app" and the name are joined with
        // '_', and '/' is turned into '_'.
        assertEquals("bee", read(new File(files, "app_dir_b.txt")));
        assertFalse(new File(files, "app_dir_").exists());
        assertEquals("{\"demo\": true}\n", read(new File(files, "config.json")));
    }

    @Test
    public void expandWritesUnderAbsoluteRoot() throws Exception {
        // A root with and without a trailing slash must give the same file paths.
        for (String suffix : new String[] {"", "/"}) {
            File root = tmp.newFolder();
            ZipExpander.expand(context, context.getAssets().open("app.pkg"), root.getPath() + suffix);
            assertEquals("readme", read(new File(root, "readme.txt")));
            // Under an absolute root names are not munged, so dir/b.txt lands in a real subfolder.
            assertEquals("bee", read(new File(root, "dir/b.txt")));
        }
    }

    @Test(expected = IOException.class)
    public void expandThrowsWhenAnEntryCannotBeWritten() throws Exception {
        // The root lies under a plain file, so no folder can be made there.
        File root = new File(tmp.newFile(), "sub");
        ZipExpander.expand(context, context.getAssets().open("app.pkg"), root.getPath());
    }
}
