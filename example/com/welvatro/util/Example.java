/*
 * Runs the library as an app would under Robolectric. It logs one line per level under a set tag
 * prefix and prints HTML turned into styled text. It then expands the bundled assets into the
 * app's files folder and lists them, and sets and restores a demo home screen through the service
 * interface, printing the home screen at each step.
 */
package com.welvatro.util;

import android.content.Context;

import com.pelvatix.llkagent.IStoreDemoModeService;
import com.pelvatix.llkagent.StoreDemoModeService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The library used as an app would, under Robolectric: mvn -B -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // ShadowLog keeps log lines in memory unless it is given a stream, so this makes the calls
        // below print.
        ShadowLog.stream = System.out;

        Log.setPrefix("example_");
        Log.v("Main", "a verbose line");
        Log.d("Main", "a debug line");
        Log.i("Main", "an info line");
        Log.w("Main", "a warning line");
        Log.e("Main", "an error line", new IllegalStateException("the cause"));

        System.out.println("fromHtml: " + OSUtils.fromHtml("<b>Store</b> demo <i>mode</i>"));

        Context context = RuntimeEnvironment.getApplication();
        ZipExpander.expandAssets(context);
        for( File file : context.getFilesDir().listFiles() ) {
            System.out.println("file: " + file.getName() + " (" + file.length() + " bytes)");
        }

        // The service answers null from queryLocalInterface, so asInterface wraps it in a proxy
        // and each call below goes through transact.
        IStoreDemoModeService service =
                IStoreDemoModeService.Stub.asInterface(new StoreDemoModeService("com.example.launcher"));
        System.out.println("home screen: " + service.getHomeScreen());
        service.setHomeScreen("com.example.storedemo");
        service.setDataPopulation("retail");
        System.out.println("home screen: " + service.getHomeScreen());
        service.restoreHomeScreen();
        System.out.println("home screen: " + service.getHomeScreen());
    }
}
