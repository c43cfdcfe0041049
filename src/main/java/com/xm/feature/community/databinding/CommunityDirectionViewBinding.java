/*
 * Declares the abstract data binding for the community_direction_view layout. It exposes the icon,
 * the container and the text view as fields, which subclasses fill through the constructor. It
 * observes no fields, so LOCAL_FIELD_COUNT is 0. inflate hands the work to
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CommunityDirectionViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final AppCompatImageView directionIcon;

  @NonNull
  public final LinearLayout directionContainer;

  @NonNull
  public final AppCompatTextView directionText;

  public CommunityDirectionViewBinding(Object _bindingComponent, View _root,
      AppCompatImageView directionIcon, LinearLayout directionContainer,
      AppCompatTextView directionText) {
    // The 0 passed to the superclass matches LOCAL_FIELD_COUNT: no observable fields get listener
    // slots.
    super(_bindingComponent, _root, 0);
    this.directionIcon = directionIcon;
    this.directionContainer = directionContainer;
    this.directionText = directionText;
  }

  /**
   * attachToRoot is passed through unchanged; when it is true, root is the container that receives
   * the inflated view.
   */
  public static CommunityDirectionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CommunityDirectionViewBinding>inflateInternal(inflater, R.layout.community_direction_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
