/*
 * Abstract binding for the view_green_screen_content_animation layout. It exposes a
 * LottieAnimationView, a HeaderView and a caption TextView. It also declares title, subtitle and
 * AnimatedImage variables whose setters are abstract and left to a subclass. The static inflate
 * overloads create the hierarchy from R.layout.view_green_screen_content_animation, and the bind
 * overloads wrap an existing one. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated variant.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.trading.common.ui.greenscreen.GreenScreen;
import com.trading.common.ui.widgets.HeaderView;

public abstract class ViewGreenScreenContentAnimationBinding extends ViewDataBinding {
    /**
     * Variable storage for a binding implementation, paired with the abstract setTitle,
     * setSubtitle and setImage below.
     */
    public String mTitle;
    public String mSubtitle;
    public GreenScreen.Content.AnimatedImage mImage;
    public final LottieAnimationView animationView;
    public final HeaderView header;
    public final TextView caption;

    public ViewGreenScreenContentAnimationBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, HeaderView header, TextView caption) {
        // 0 observed fields: the variables are plain values, not observables.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.header = header;
        this.caption = caption;
    }

    /**
     * Implementations decide how the image reaches animationView; the declaration only fixes the
     * type.
     */
    public abstract void setImage(GreenScreen.Content.AnimatedImage image);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

  public static ViewGreenScreenContentAnimationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGreenScreenContentAnimationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGreenScreenContentAnimationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ViewGreenScreenContentAnimationBinding>inflateInternal(inflater, R.layout.view_green_screen_content_animation, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewGreenScreenContentAnimationBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewGreenScreenContentAnimationBinding>inflateInternal(inflater, R.layout.view_green_screen_content_animation, null, false, component);
  }

  public static ViewGreenScreenContentAnimationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGreenScreenContentAnimationBinding bind(View view, Object component) {
    // The cast succeeds only for a view inflated from
    // R.layout.view_green_screen_content_animation.
    return (ViewGreenScreenContentAnimationBinding)bind(component, view, R.layout.view_green_screen_content_animation);
  }
}
