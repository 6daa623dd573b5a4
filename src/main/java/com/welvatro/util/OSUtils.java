package com.welvatro.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class OSUtils {
    /**
     * Convert string with HTML tags to Spanned for display in TextViews
     */
    public static Spanned fromHtml(String text) {
        Spanned result = null;
        // Legacy mode on API 24 and up keeps the same parsing as the single-argument form used
        // below it.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            result = Html.fromHtml(text,Html.FROM_HTML_MODE_LEGACY);
        }
        else {
            result = Html.fromHtml(text);
        }
        return result;
    }
}
