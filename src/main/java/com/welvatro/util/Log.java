/*
 * Front end for app logging: it prepends a settable prefix to each tag and hands the call to
 * SMLogger, or does nothing and returns 0 while logging is off. The prefix and the enabled flag
 * are static, so setPrefix and setEnabled affect every later call from anywhere in the process.
 */
package com.welvatro.util;

/**
 * Log wrapper.
 */
public class Log {
    ////////////////////////////////////////////////////////////////////////////
    // Public Constants
    ////////////////////////////////////////////////////////////////////////////
    public static final boolean C = true;
    public static final boolean LLK = false;

	public static final boolean FORCE_DEMO = true;

    public static final String CM_STUB = "echo";

    ///////////////////////////////////////////////////////////////////////////
    // Private
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Configurable per-app log prefix.
     */
     private static String BASE = "cm_demomain_";

    /**
     * When false, log calls are no-ops.
     */
    private static boolean enabled = true;

    /**
     * Takes effect from the next call onward. A null prefix would be concatenated as the text
     * null.
     */
    public static void setPrefix(String prefix) {
    	BASE = prefix;
    }

    public static void setEnabled(boolean b) {
        // Only an actual change is logged, and it goes straight to android.util.Log before the
        // flag flips, so the message appears even when logging is being turned off.
        if( Log.enabled && !b ) {
            android.util.Log.d(base("Log"), "logging on -> off");
        }
        else if( !Log.enabled && b ) {
            android.util.Log.d(base("Log"), "logging off -> on");
        }

        Log.enabled = b;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Private Methods
    ////////////////////////////////////////////////////////////////////////////
    private static String base(String tag) {
        return BASE + tag;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////////////////////////
    public static int d(String tag, String s) {
    	// The two-argument forms reach SMLogger's varargs overload with no arguments, so s is used
    	// as-is and never passed through String.format; a percent sign in it is harmless. The
    	// Throwable forms resolve to SMLogger's exact Throwable overloads, which append t's
    	// message.
    	return enabled ? SMLogger.d(base(tag), s) : 0;
    }

    public static int d(String tag, String s, Throwable t) {
    	return enabled ? SMLogger.d(base(tag), s, t) : 0;
    }

    public static int e(String tag, String s) {
    	return enabled ? SMLogger.e(base(tag), s) : 0;
    }

    public static int e(String tag, String s, Throwable t) {
    	return enabled ? SMLogger.e(base(tag), s, t) : 0;
    }

    public static int i(String tag, String s) {
    	return enabled ? SMLogger.i(base(tag), s) : 0;
    }

    public static int i(String tag, String s, Throwable t) {
    	return enabled? SMLogger.i(base(tag), s, t) : 0;
    }

    public static int w(String tag, String s) {
    	return enabled ? SMLogger.w(base(tag), s) : 0;
    }

    public static int w(String tag, String s, Throwable t) {
    	return enabled ? SMLogger.w(base(tag), s, t) : 0;
    }

    public static int v(String tag, String s) {
    	return enabled ? SMLogger.v(base(tag), s) : 0;
    }

    public static int v(String tag, String s, Throwable t) {
    	return enabled ? SMLogger.v(base(tag), s, t) : 0;
    }
}
