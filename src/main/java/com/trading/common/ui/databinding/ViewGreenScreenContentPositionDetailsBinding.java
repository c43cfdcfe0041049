package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.greenscreen.GreenScreen;
import com.trading.common.ui.widgets.HeaderView;

public abstract class ViewGreenScreenContentPositionDetailsBinding extends ViewDataBinding {
    /**
     * Latest title and subtitle handed to the setters.
     */
    public String mTitle;
    public String mSubtitle;
    public final HeaderView header;

    public ViewGreenScreenContentPositionDetailsBinding(Object _bindingComponent, View _root, HeaderView header) {
        // Local field count 0: no observable is watched.
        super(_bindingComponent, _root, 0);
        this.header = header;
    }

    public abstract void setPositionDetails(GreenScreen.Content.PositionDetails positionDetails);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
