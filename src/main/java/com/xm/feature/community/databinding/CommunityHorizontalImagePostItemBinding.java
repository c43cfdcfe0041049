/*
 * Declares the abstract data binding for the community_horizontal_image_post_item layout. It
 * exposes only the expandable post view and tracks no observable fields.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public abstract class CommunityHorizontalImagePostItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final InstrumentsExpandableView postView;

  public CommunityHorizontalImagePostItemBinding(Object _bindingComponent, View _root,
      InstrumentsExpandableView postView) {
    super(_bindingComponent, _root, 0);
    this.postView = postView;
  }

  /**
   * Binds an existing view from that layout using the default component and casts the result to
   * this type.
   */
  public static CommunityHorizontalImagePostItemBinding bind(View view) {
    return (CommunityHorizontalImagePostItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.community_horizontal_image_post_item);
  }
}
