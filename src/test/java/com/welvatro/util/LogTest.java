/*
 * Checks the Log wrapper against Robolectric's captured log. Messages reach it only while logging
 * is enabled, and each real switch of the enabled flag is itself logged under the prefixed tag.
 */
package com.welvatro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
    @Before
    public void setUp() {
        ShadowLog.reset();
    }

    @After
    public void tearDown() {
        Log.setEnabled(true);
        // These settings are made through static calls and outlive the test, so they are put back
        // here for the tests that follow.
        Log.setPrefix("cm_demomain_");
    }

    @Test
    public void logsWhileEnabledAndNothingWhileDisabled() {
        Log.i("Net", "hello");
        List<LogItem> logs = ShadowLog.getLogs();
        assertEquals(1, logs.size());
        assertEquals(android.util.Log.INFO, logs.get(0).type);
        assertTrue(logs.get(0).msg.endsWith("hello"));

        Log.setEnabled(false);
        ShadowLog.reset();
        // A call made while logging is disabled returns 0 and writes nothing.
        assertEquals(0, Log.d("Net", "hidden"));
        assertTrue(ShadowLog.getLogs().isEmpty());
    }

    @Test
    public void setEnabledLogsEachChangeUnderThePrefixedTag() {
        Log.setPrefix("app_");
        Log.setEnabled(false);
        Log.setEnabled(false);
        Log.setEnabled(true);
        List<LogItem> logs = ShadowLog.getLogsForTag("app_Log");
        // The repeated off call changes nothing and logs nothing, so only two entries remain.
        assertEquals(2, logs.size());
        assertEquals("logging on -> off", logs.get(0).msg);
        assertEquals("logging off -> on", logs.get(1).msg);
    }
}
