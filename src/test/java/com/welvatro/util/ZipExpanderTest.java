package com.welvatro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.io.File;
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

    private final Context context = RuntimeEnvironment.getApplication();

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void expandAssetsFillsAppFiles() throws Exception {
        ZipExpander.expandAssets(context);
        File files = context.getFilesDir();
        // bundle.zip: dir/inner.txt is refused by openFileOutput, top.txt after it still lands.
        assertEquals("top", read(new File(files, "top.txt")));
        assertFalse(new File(files, "dir").exists());
        assertFalse(new File(files, "inner.txt").exists());
        // app.pkg: entries under munged names.
        assertEquals("readme", read(new File(files, "app_readme.txt")));
        assertEquals("bee", read(new File(files, "app_dir_b.txt")));
        assertEquals("{\"demo\": true}\n", read(new File(files, "config.json")));
    }

    @Test
    public void expandWritesUnderAbsoluteRoot() throws Exception {
        for (String suffix : new String[] {"", "/"}) {
            File root = tmp.newFolder();
            new File(root, "dir").mkdir();
            ZipExpander.expand(context, context.getAssets().open("app.pkg"), root.getPath() + suffix);
            assertEquals("readme", read(new File(root, "readme.txt")));
            assertEquals("bee", read(new File(root, "dir/b.txt")));
        }
    }
}
