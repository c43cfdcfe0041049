package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.greenscreen.GreenScreen;
import com.trading.common.ui.widgets.HeaderView;

public abstract class ViewGreenScreenContentImageBinding extends ViewDataBinding {
    public String mTitle;
    public String mSubtitle;
    /**
     * Latest values handed to the setters.
     */
    public GreenScreen.Content.Image mImage;
    public final HeaderView header;

    public ViewGreenScreenContentImageBinding(Object _bindingComponent, View _root, HeaderView header) {
        // Local field count 0: only the setters feed this layout.
        super(_bindingComponent, _root, 0);
        this.header = header;
    }

    public abstract void setImage(GreenScreen.Content.Image image);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
