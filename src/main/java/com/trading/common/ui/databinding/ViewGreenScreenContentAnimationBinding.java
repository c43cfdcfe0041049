package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.trading.common.ui.greenscreen.GreenScreen;
import com.trading.common.ui.widgets.HeaderView;

public abstract class ViewGreenScreenContentAnimationBinding extends ViewDataBinding {
    /**
     * Latest values handed to the setters.
     */
    public String mTitle;
    public String mSubtitle;
    public GreenScreen.Content.AnimatedImage mImage;
    public final LottieAnimationView animationView;
    public final HeaderView header;
    public final TextView caption;

    public ViewGreenScreenContentAnimationBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, HeaderView header, TextView caption) {
        // Local field count 0: no observable is watched, so only the setters below feed the views.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.header = header;
        this.caption = caption;
    }

    public abstract void setImage(GreenScreen.Content.AnimatedImage image);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
