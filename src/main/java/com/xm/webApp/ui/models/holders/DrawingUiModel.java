/*
 * Chart menu row for a drawing tool that always reports type 2, plus static lookups from a drawing
 * type string to its icon and title resources. Both switches accept the same eight names. Unknown
 * names fall back to a default icon but reuse the horizontal title.
 */
package com.xm.webapp.ui.models.holders;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.trading.core.ui.databinding.BindableText;
import com.xm.webapp.R;
import com.xm.webapp.views.custom.chartcomponent.Drawing;

public class DrawingUiModel extends ChartOptionUiModel {
    public String drawingType;
    public Drawing drawing;
    /** The drawing type's icon (getIconRes) shown beside its name. */
    @DrawableRes
    public int icon;
    /** The drawing type's name (the menu row's label). */
    public BindableText typeName;

    public DrawingUiModel(BindableText.FromRes text) {
        // Uses the single-label parent constructor, so the row has no subtitle, starts disabled
        // and stores type 0, which getType overrides.
        super(text);
        this.typeName = text;
    }

    /**
     * Returns 2 regardless of the stored type field.
     */
    @Override
    public int getType() {
        return 2;
    }

    @DrawableRes
    public static int getIconRes(String type) {
        // Matching is exact and case-sensitive; a null type throws NullPointerException, because a
        // switch on a String calls hashCode.
        switch (type) {
            case "ellipse":
                return R.drawable.binding_drawing_ellipse;
            case "retracement":
                return R.drawable.binding_drawing_retracement;
            case "fibarc":
                return R.drawable.binding_drawing_fibarc;
            case "fibfan":
                return R.drawable.binding_drawing_fibfan;
            case "fibtimezone":
                return R.drawable.binding_drawing_fibtimezone;
            case "horizontal":
                return R.drawable.binding_drawing_horizontal;
            case "trendline":
                return R.drawable.binding_drawing_trendline;
            case "vertical":
                return R.drawable.binding_drawing_vertical;
            default:
                return R.drawable.binding_drawing_default;
        }
    }

    @StringRes
    public static int getTitleRes(String type) {
        switch (type) {
            case "ellipse":
                return R.string.binding_drawing_ellipse;
            case "retracement":
                return R.string.binding_drawing_retracement;
            case "fibarc":
                return R.string.binding_drawing_fibarc;
            case "fibfan":
                return R.string.binding_drawing_fibfan;
            case "fibtimezone":
                return R.string.binding_drawing_fibtimezone;
            case "horizontal":
                return R.string.binding_drawing_horizontal;
            case "trendline":
                return R.string.binding_drawing_trendline;
            case "vertical":
                return R.string.binding_drawing_vertical;
            // Unknown names get the horizontal title, unlike getIconRes, which has its own default
            // icon.
            default:
                return R.string.binding_drawing_horizontal;
        }
    }
}
