/*
 * Checks SMLogger against Robolectric's captured log. It covers the level filter, booleans given
 * for %d, appended throwables, patterns that fail to format and messages with no arguments. It
 * also checks that Assert logs only when its condition is false.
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
public class SMLoggerTest {
    @Before
    public void setUp() {
        ShadowLog.reset();
    }

    @After
    public void tearDown() {
        // The level is set through a static call, so it goes back to VERBOSE for later tests.
        SMLogger.setLogLevel(android.util.Log.VERBOSE);
    }

    /** The one message logged; its tag holds no calling class, as the stack differs here. */
    private static LogItem onlyLog() {
        List<LogItem> logs = ShadowLog.getLogs();
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).tag.startsWith("cm_preload_"));
        return logs.get(0);
    }

    @Test
    public void levelDropsMessagesBelowIt() {
        SMLogger.setLogLevel(android.util.Log.WARN);
        // A message below the level returns 0 and logs nothing, so only the warning is captured.
        assertEquals(0, SMLogger.d("t", "dropped"));
        SMLogger.w("t", "kept");
        LogItem item = onlyLog();
        assertEquals(android.util.Log.WARN, item.type);
        assertTrue(item.msg.endsWith("kept"));
    }

    @Test
    public void formatsBooleanAsNumber() {
        SMLogger.d("t", "flag %d", true);
        // true becomes 1 for %d, giving "flag 1".
        assertTrue(onlyLog().msg.endsWith("flag 1"));
    }

    @Test
    public void throwableAppendsItsMessage() {
        SMLogger.e("t", "failed", new IllegalStateException("boom"));
        LogItem item = onlyLog();
        assertEquals(android.util.Log.ERROR, item.type);
        // The throwable's message follows a colon: "failed" and "boom" give "failed: boom".
        assertTrue(item.msg.endsWith("failed: boom"));
    }

    @Test
    public void badFormatLogsNothing() {
        // A string given for %d can't be formatted; the call returns 0 without throwing, and
        // nothing is logged.
        assertEquals(0, SMLogger.i("t", "count %d", "not a number"));
        assertTrue(ShadowLog.getLogs().isEmpty());
    }

    @Test
    public void messageWithoutArgumentsKeepsPercent() {
        SMLogger.v("t", "100% done");
        // With no arguments the text comes through as is, so "100% done" is not read as a pattern.
        assertTrue(onlyLog().msg.endsWith("100% done"));
    }

    @Test
    public void assertLogsOnlyWhenFalse() {
        SMLogger.Assert(true, "fine");
        SMLogger.Assert(false, "broken");
        List<LogItem> logs = ShadowLog.getLogs();
        assertEquals(1, logs.size());
        // Assert logs under the plain tag "Assert", without the cm_preload_ prefix.
        assertEquals("Assert", logs.get(0).tag);
        assertTrue(logs.get(0).msg.startsWith("Assertion: "));
        assertTrue(logs.get(0).msg.endsWith(": broken"));
    }
}
