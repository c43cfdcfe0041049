/*
 * Wraps an Editable and builds styled text on it. The append methods add pieces, and the match
 * methods find a piece again and put bold, colour or highlight spans over it. The colour and
 * highlight methods use StyleUi's setEditableColorSpan and setRelativeSizeSpan, with the
 * application instance as the context. Matching ignores case using the default locale and marks
 * only the last occurrence, so a caller usually appends a piece and then styles it, as
 * appendStyled does.
 */
package com.xm.webapp.utils.views;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.xm.webapp.R;
import com.xm.webapp.XmApplication;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.Locale;

public class TextUi extends StyleUi {

    public final Editable text;

    public TextUi(Editable text) {
        this.text = text;
    }

    @Override
    public final Editable getEditable() {
        return text;
    }

    @Override
    public final String getAsString() {
        return getEditable().toString();
    }

    public static TextUi create(String text) {
        // if a string is empty, we do not want to construct a string builder containing the empty string
        return TextUtils.isEmpty(text) ? new TextUi(new SpannableStringBuilder()) : new TextUi(new SpannableStringBuilder(text));
    }

    /**
     * Appending before colouring puts each piece at the end, where the last-occurrence search
     * finds it, e.g. appending Buy to "Buy now " colours only the new, second Buy.
     */
    public final void appendStyled(int colourRes, String... text) {
        appendAll(text);
        colorMatches(colourRes, text);
    }

    /**
     * Pieces for which TextUtils.isEmpty is true are skipped, and no separator is added between
     * pieces.
     */
    public final void appendAll(String... text) {
        for (String t : text) {
            if (!TextUtils.isEmpty(t)) {
                getEditable().append(t);
            }
        }
    }

    public final void appendLineBreak() {
        getEditable().append(System.lineSeparator());
    }

    public final void prependText(String indent) {
        // Inserts at index 0 followed by one space, e.g. prependText("•") on "Total" gives "•
        // Total"; any spans already set move right with their text.
        getEditable().insert(0, indent + " ");
    }

    public final void appendSpace() {
        getEditable().append(" ");
    }

    public final void boldMatches(String... matches) {
        final Spannable spannable = getEditable();
        final String string = spannable.toString();

        for (String match : matches) {
            if (TextUtils.isEmpty(match)) {
                continue;
            }
            match = match.toLowerCase(Locale.getDefault());
            final String lowerString = string.toLowerCase(Locale.getDefault());
            // Both strings are lower-cased with the same locale, and the last occurrence is taken.
            // end is clamped to the string's length because lower-casing can change the length of
            // some characters. When there is no match, start is -1 and the check below skips it.
            final int start = lowerString.lastIndexOf(match);
            final int end = Math.min(start + match.length(), string.length());

            if (start > -1 && end > start) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public final void colorMatches(int colourRes, String... matches) {
        final Editable builder = getEditable();
        final String string = builder.toString();

        for (String match : matches) {
            if (TextUtils.isEmpty(match)) {
                continue;
            }
            final String lowerCaseString = string.toLowerCase(Locale.getDefault());
            final String lowerCaseMatch = match.toLowerCase(Locale.getDefault());
            // Finds the last occurrence regardless of case, e.g. BUY in "buy or BUY" gives start 7
            // and end 10.
            final int start = lowerCaseString.lastIndexOf(lowerCaseMatch);
            final int end = Math.min(start + lowerCaseMatch.length(), string.length());

            setEditableColorSpan(builder, XmApplication.instance, colourRes, start, end);
        }
    }

    public final void highlightMatches(String... matches) {
        final Editable builder = getEditable();
        final String string = builder.toString();

        for (String match : matches) {
            if (TextUtils.isEmpty(match)) {
                continue;
            }

            final String lowerCaseString = string.toLowerCase(Locale.getDefault());
            final String lowerCaseMatch = match.toLowerCase(Locale.getDefault());
            final int start = lowerCaseString.lastIndexOf(lowerCaseMatch);
            final int end = Math.min(start + lowerCaseMatch.length(), string.length());

            // Each highlight gets the gunsmoke colour and is drawn at 60% of its normal text size.
            setEditableColorSpan(builder, XmApplication.instance, R.color.gunsmoke, start, end);
            setRelativeSizeSpan(builder, .6f, start, end); // scaled
        }
    }
}
