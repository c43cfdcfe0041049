/*
 * Abstract binding for the view_green_screen_content_position_details layout. It exposes its
 * HeaderView and declares abstract setters for PositionDetails, a title and a subtitle.
 * ViewGreenScreenContentPositionDetailsBindingImpl holds the detail text views and implements the
 * setters. The static inflate and bind overloads resolve
 * R.layout.view_green_screen_content_position_details through ViewDataBinding and default the
 * component from DataBindingUtil.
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

public abstract class ViewGreenScreenContentPositionDetailsBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters and read in executeBindings to fill the header.
     */
    public String mTitle;
    public String mSubtitle;
    public final HeaderView header;

    public ViewGreenScreenContentPositionDetailsBinding(Object _bindingComponent, View _root, HeaderView header) {
        // 0 locally observed fields, since every variable is a plain value.
        super(_bindingComponent, _root, 0);
        this.header = header;
    }

    /**
     * The subclass marks its own dirty bit for this value and refreshes the detail text views from
     * it.
     */
    public abstract void setPositionDetails(GreenScreen.Content.PositionDetails positionDetails);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

  public static ViewGreenScreenContentPositionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGreenScreenContentPositionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGreenScreenContentPositionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot false means root only provides layout parameters.
    return ViewDataBinding.<ViewGreenScreenContentPositionDetailsBinding>inflateInternal(inflater, R.layout.view_green_screen_content_position_details, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewGreenScreenContentPositionDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewGreenScreenContentPositionDetailsBinding>inflateInternal(inflater, R.layout.view_green_screen_content_position_details, null, false, component);
  }

  public static ViewGreenScreenContentPositionDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGreenScreenContentPositionDetailsBinding bind(View view, Object component) {
    // Works only on a view inflated from R.layout.view_green_screen_content_position_details, or
    // the cast fails.
    return (ViewGreenScreenContentPositionDetailsBinding)bind(component, view, R.layout.view_green_screen_content_position_details);
  }
}
