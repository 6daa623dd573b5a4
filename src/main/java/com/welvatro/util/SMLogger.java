/*
 * Writes log lines to android.util.Log after filtering by a global minimum level. Each message is
 * prefixed with an optional global prefix and the caller's file and line number. The tag is built
 * from the calling class's simple name, found on the current thread's stack, so the tag argument
 * of the public methods is not read. Every public level method funnels into the varargs intLog;
 * the Throwable overloads pass through one extra frame and correct the stack depth for it.
 */
package com.welvatro.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Log wrapper class to specify custom tags for logging.  Can also used to
 * configure the logging level globally.
 */
public class SMLogger {

    /**
     * Minimum level written, compared against Android's level constants from VERBOSE (2) to ERROR
     * (6). The default lets every level through.
     */
    private static int m_nLogLevel = android.util.Log.VERBOSE;
    private static String mPrefix = "";

    private static final int kDefaultLevel = android.util.Log.VERBOSE;

    /**
     * Index into the getStackTrace array at which intLog looks for the caller when level is 0.
     * Each wrapper frame added between the caller and intLog must be balanced by lowering level by
     * one.
     */
    private static final int TraceCallLevel = 6;

    /**
     * Same depth idea for Assert, which calls the lookup helpers directly and so sits fewer frames
     * deep than the intLog path.
     */
    private static final int AssertCallLevel = 4;

    /**
     * Matches trailing anonymous-class suffixes: com.a.Foo$1$2 loses $1$2 and becomes Foo, while a
     * named inner class such as Outer$Inner keeps its $ part.
     */
    private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");

    private SMLogger() {}

    public static int getLogLevel() {
        return m_nLogLevel;
    }

    /**
     * Accepts any int without checking and always reports success. A value above ERROR (6)
     * silences every call.
     */
    public static boolean setLogLevel(int levelNum) {
        m_nLogLevel = levelNum;
        return true;
    }

    public static void setLogPrefix(String prefix) {
        mPrefix = prefix;
    }

    /**
     * @param offset, offset from head of current Thread Stack.
     * @return line number for caller's offset methods invokers.
     */
    private static int getLineNumber(int offset) {
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        // An offset past the end of the stack yields 0 instead of an exception. getFileName below
        // does the same with an empty name, which intLog treats as no location.
        if (traceElements.length - 1 < offset) {
            return 0;
        }
        return traceElements[offset].getLineNumber();
    }

    /**
     * get the file name at the given offset of the current Thread Stack.
     */
    private static String getFileName(int offset) {
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        if (traceElements.length - 1 < offset) {
            return "";
        }

        return traceElements[offset].getFileName();
    }

    private static String extractClassName(int offset) {
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        String className = traceElements[offset].getClassName();
        final Matcher m = ANONYMOUS_CLASS.matcher(className);
        if (m.find()) {
            className = m.replaceAll("");
        }
        // Keeps the text after the last dot. A name with no package is kept whole, because
        // lastIndexOf returns -1.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    public static void Assert(boolean expression) {
        if (!expression) {
            android.util.Log.e("Assert", "Assertion: " + getFileName(AssertCallLevel) + " at Line# " + getLineNumber(AssertCallLevel));
        }
    }

    public static void Assert(boolean expression, String logCommentIfNull) {
        if (!expression) {
            android.util.Log.e("Assert", "Assertion: " + getFileName(AssertCallLevel) + " at Line# " + getLineNumber(AssertCallLevel) + ": " + logCommentIfNull);
        }
    }

    private static int intLog(int level, int levelNum, String message, Throwable tr) {
        // Folds the throwable's message into the text, and lowers level by one because this
        // overload is an extra stack frame. Only the message is kept, not the stack trace, and a
        // null message appears as null. The varargs call receives no arguments, so the text is not
        // formatted.
        return intLog(level - 1, levelNum, message + ": " + tr.getMessage());
    }

    private static int intLog(int level, int levelNum, String msgFmt, Object... args) {
        // A filtered call returns 0 before any stack walk, so a high minimum level keeps
        // suppressed calls cheap.
        if (levelNum < getLogLevel()) {
            return 0;
        }
        int rv = 0;

        String logPrefix = "";
        if (!TextUtils.isEmpty(mPrefix)) {
            logPrefix = mPrefix + ":";
        }

        // Example: a plain call has level 0, giving offset 6; the Throwable path has level -1,
        // giving offset 7. Both resolve to the same caller frame.
        int offset = TraceCallLevel - level;
        String fileName = getFileName(offset);
        String tag = "cm_preload_" + extractClassName(offset);
        int nLineNum = getLineNumber(offset);
        if (!TextUtils.isEmpty(fileName)) {
            logPrefix += "(" + fileName + ":" + nLineNum + ")";
        }

        String message;
        try {
            // With no arguments the text is used verbatim, so stray percent signs cannot break
            // formatting.
            if (args.length == 0) {
                message = logPrefix + msgFmt;
            } else {
                // need to handle Boolean separately, since %d won't work
                // in String.format()
                boolean bFoundBoolean = false;
                for (Object arg : args) {
                    if (arg instanceof Boolean) {
                        bFoundBoolean = true;
                        break;
                    }
                }
                if (!bFoundBoolean) {
                    message = logPrefix + String.format(msgFmt, args);
                } else {
                    Object[] newArgs = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        if (args[i] instanceof Boolean) {
                            // String.format's %d rejects a Boolean, so true and false become 1 and
                            // 0. For example, the format flag=%d with true gives flag=1. Arguments
                            // are copied into a new array, so the caller's array is left
                            // unchanged.
                            newArgs[i] = ((Boolean)args[i]) ? 1 : 0;
                        } else {
                            newArgs[i] = args[i];
                        }
                    }
                    message = logPrefix + String.format(msgFmt, newArgs);
                }
            }

            switch(levelNum) {
                case android.util.Log.VERBOSE:
                    rv = android.util.Log.v(tag, message); break;
                case android.util.Log.INFO:
                    rv = android.util.Log.i(tag, message); break;
                case android.util.Log.DEBUG:
                    rv = android.util.Log.d(tag, message); break;
                case android.util.Log.WARN:
                    rv = android.util.Log.w(tag, message); break;
                case android.util.Log.ERROR:
                    rv = android.util.Log.e(tag, message); break;
                // Levels outside the five handled constants, such as ASSERT, are written at INFO.
                default:
                    rv = android.util.Log.i(tag, message); break;
            }
        } catch (Exception e) {
            // A bad format or argument is only printed; the call returns 0 and the caller
            // continues.
            e.printStackTrace();
        }

        return rv;
    }

    /**
     * tag is not read; the tag written comes from the calling class's name on the stack.
     */
    public static int e(String tag, String message, Throwable throwable) {
        return intLog(0, android.util.Log.ERROR, message, throwable);
    }

    public static int e(String tag, String msgFmt, Object... args) {
        return intLog(0, android.util.Log.ERROR, msgFmt, args);
    }


    public static int w(String tag, String message, Throwable throwable) {
        return intLog(0, android.util.Log.WARN, message, throwable);
    }

    public static int w(String tag, String msgFmt, Object... args) {
        return intLog(0, android.util.Log.WARN, msgFmt, args);
    }

    public static int d(String tag, String message, Throwable throwable) {
        return intLog(0, android.util.Log.DEBUG, message, throwable);
    }

    public static int d(String tag, String msgFmt, Object... args) {
        return intLog(0, android.util.Log.DEBUG, msgFmt, args);
    }

    public static int v(String tag, String message, Throwable throwable) {
        return intLog(0, android.util.Log.VERBOSE, message, throwable);
    }

    public static int v(String tag, String msgFmt, Object... args) {
        return intLog(0, android.util.Log.VERBOSE, msgFmt, args);
    }

    public static int i(String tag, String message, Throwable throwable) {
        return intLog(0, android.util.Log.INFO, message, throwable);
    }

    public static int i(String tag, String msgFmt, Object... args) {
        return intLog(0, android.util.Log.INFO, msgFmt, args);
    }
}
