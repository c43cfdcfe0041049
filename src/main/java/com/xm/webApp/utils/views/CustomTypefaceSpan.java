/*
 * Applies one fixed Typeface to spanned text both when the text is measured and when it is drawn,
 * so the layout width and the rendering agree. applyTypeface swaps the paint's typeface and
 * imitates any bold or italic that the old typeface had but the new one lacks.
 */
package com.xm.webapp.utils.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    public static void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // fake holds the style bits the old typeface had and the new one lacks. For example, old
        // BOLD_ITALIC (3) and new BOLD (1) leave ITALIC (2), so only a -0.25 skew is added. A null
        // old typeface counts as style 0.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

}
