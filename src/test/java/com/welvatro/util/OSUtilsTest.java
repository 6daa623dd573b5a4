/*
 * Checks that fromHtml strips the tags and turns <b> into a single bold StyleSpan over just the
 * bold word.
 */
package com.welvatro.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OSUtilsTest {
    @Test
    public void fromHtmlMakesBoldSpan() {
        Spanned text = OSUtils.fromHtml("<b>Bold</b> text");
        assertEquals("Bold text", text.toString());
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals(0, text.getSpanStart(spans[0]));
        // The span runs from 0 up to 4, covering exactly the four letters of Bold and none of the
        // plain text after it.
        assertEquals(4, text.getSpanEnd(spans[0]));
    }
}
