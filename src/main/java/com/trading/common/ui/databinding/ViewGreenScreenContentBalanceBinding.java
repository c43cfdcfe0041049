package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.greenscreen.GreenScreen;
import com.trading.common.ui.widgets.HeaderView;

public abstract class ViewGreenScreenContentBalanceBinding extends ViewDataBinding {
    /**
     * Latest title and subtitle handed to the setters.
     */
    public String mTitle;
    public String mSubtitle;
    public final HeaderView header;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public ViewGreenScreenContentBalanceBinding(Object _bindingComponent, View _root, HeaderView header, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        // Local field count 0: nothing is observed, so updates come only through the setters.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * Three inputs, each set on its own.
     */
    public abstract void setBalance(GreenScreen.Content.Balance balance);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
