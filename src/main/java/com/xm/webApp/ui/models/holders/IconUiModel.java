/*
 * Chart option row that adds an icon resource and a description, both set by callers; toString
 * shows only these two fields.
 */
package com.xm.webapp.ui.models.holders;

import com.trading.core.ui.databinding.BindableText;

public class IconUiModel extends ChartOptionUiModel {
    public String description;
    public int iconRes;

    public IconUiModel(BindableText text, int type) {
        super(text, type);
    }

    @Override
    public final String toString() {
        return "IconUiModel{" +
                "mDescription='" + description + '\'' +
                ", mIconRes=" + iconRes +
                '}';
    }
}
