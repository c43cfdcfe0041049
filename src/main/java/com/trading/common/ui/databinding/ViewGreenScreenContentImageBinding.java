/*
 * Abstract binding for the view_green_screen_content_image layout that exposes only a HeaderView.
 * It declares abstract setters for an Image, a title and a subtitle, backed by public fields an
 * implementation can read. The inflate overloads build the hierarchy from
 * R.layout.view_green_screen_content_image, and the bind overloads wrap an existing hierarchy. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.greenscreen.GreenScreen;
import com.trading.common.ui.widgets.HeaderView;

public abstract class ViewGreenScreenContentImageBinding extends ViewDataBinding {
    public String mTitle;
    public String mSubtitle;
    /**
     * Variable storage paired with setTitle, setSubtitle and setImage; the setters are abstract
     * here.
     */
    public GreenScreen.Content.Image mImage;
    public final HeaderView header;

    public ViewGreenScreenContentImageBinding(Object _bindingComponent, View _root, HeaderView header) {
        // 0 observed fields: none of the variables is an observable.
        super(_bindingComponent, _root, 0);
        this.header = header;
    }

    /**
     * The declaration fixes only the parameter type; a subclass chooses how the image is shown.
     */
    public abstract void setImage(GreenScreen.Content.Image image);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

  public static ViewGreenScreenContentImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGreenScreenContentImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGreenScreenContentImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot false, root supplies layout parameters only and the caller attaches the
    // view.
    return ViewDataBinding.<ViewGreenScreenContentImageBinding>inflateInternal(inflater, R.layout.view_green_screen_content_image, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewGreenScreenContentImageBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewGreenScreenContentImageBinding>inflateInternal(inflater, R.layout.view_green_screen_content_image, null, false, component);
  }

  public static ViewGreenScreenContentImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGreenScreenContentImageBinding bind(View view, Object component) {
    // The view must come from R.layout.view_green_screen_content_image for the cast to succeed.
    return (ViewGreenScreenContentImageBinding)bind(component, view, R.layout.view_green_screen_content_image);
  }
}
