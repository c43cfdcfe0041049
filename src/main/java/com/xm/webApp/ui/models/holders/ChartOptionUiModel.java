/*
 * Observable menu row for a chart option, with a label, an optional subtitle merged into
 * displayText, a numeric type and an enabled flag. Only selected notifies bindings when it
 * changes.
 */
package com.xm.webapp.ui.models.holders;

import androidx.databinding.BaseObservable;

import com.trading.core.ui.databinding.BindableText;
import com.xm.webapp.BR;
import com.xm.webtraderutils.helpers.TextUtils;

public class ChartOptionUiModel extends BaseObservable {
    public BindableText text;
    public BindableText subtitle;
    public final boolean enabled;
    public BindableText displayText;
    public boolean selected;
    public int type = 0;

    public @interface ChartOptionType {
    }

    /**
     * Single-label options get no subtitle, type 0 and start disabled.
     */
    public ChartOptionUiModel(BindableText.FromRes title) {
        this(title, null, 0,false);
    }

    public ChartOptionUiModel(BindableText title, int type) {
        this(title, null, type,false);
    }

    public ChartOptionUiModel(BindableText text, String subtitle, @ChartOptionUiModel.ChartOptionType int type, boolean enabled) {
        this.text = text;
        this.displayText = text;
        // With a non-empty subtitle, displayText becomes "text, subtitle"; otherwise it is the
        // same object as text.
        if (!TextUtils.isEmpty(subtitle)) {
            this.displayText = BindableText.Companion.ofString("%s, %s", text, subtitle);
        }
        this.type = type;
        this.enabled = enabled;
    }

    @ChartOptionType
    public int getType() {
        return type;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
