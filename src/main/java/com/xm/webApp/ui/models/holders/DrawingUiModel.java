package com.xm.webapp.ui.models.holders;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.trading.core.ui.databinding.BindableText;
import com.xm.webapp.views.custom.chartcomponent.Drawing;

/**
 * Chart drawing option. getType always returns 2, whatever type the superclass was built with.
 */
public class DrawingUiModel extends ChartOptionUiModel {
    public String drawingType;
    public Drawing drawing;
    /** The drawing type's icon (getIconRes) shown beside its name. */
    @DrawableRes
    public int icon;
    /** The drawing type's name (the menu row's label). */
    public BindableText typeName;

    public DrawingUiModel(BindableText.FromRes text) {
        super(text);
        this.typeName = text;
    }

    @Override
    public int getType() {
        return 2;
    }

    /**
     * Unknown type keys fall back to a default icon. A null key throws NullPointerException in the
     * String switch.
     */
    @DrawableRes
    public static int getIconRes(String type) {
        switch (type) {
            case "ellipse":
                return 2131231614;
            case "retracement":
                return 2131231615;
            case "fibarc":
                return 2131231616;
            case "fibfan":
                return 2131231617;
            case "fibtimezone":
                return 2131231618;
            case "horizontal":
                return 2131231619;
            case "trendline":
                return 2131231621;
            case "vertical":
                return 2131231622;
            default:
                return 2131231613;
        }
    }

    /**
     * Unknown keys reuse the title of "horizontal".
     */
    @StringRes
    public static int getTitleRes(String type) {
        switch (type) {
            case "ellipse":
                return 2132083820;
            case "retracement":
                return 2132083825;
            case "fibarc":
                return 2132083821;
            case "fibfan":
                return 2132083822;
            case "fibtimezone":
                return 2132083823;
            case "horizontal":
                return 2132083824;
            case "trendline":
                return 2132083826;
            case "vertical":
                return 2132083827;
            default:
                return 2132083824;
        }
    }
}
