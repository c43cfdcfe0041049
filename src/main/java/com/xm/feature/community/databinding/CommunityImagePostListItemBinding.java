/*
 * Declares the abstract data binding for the community_image_post_list_item layout. It exposes the
 * image RecyclerView and the expandable post view, and it observes no fields.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public abstract class CommunityImagePostListItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final InstrumentsExpandableView postView;

  /**
   * The root comes first and the component last, unlike the bindings whose constructor starts with
   * the component.
   */
  public CommunityImagePostListItemBinding(View _root, RecyclerView imageList,
      InstrumentsExpandableView postView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageList = imageList;
    this.postView = postView;
  }

  /**
   * Binds an existing view of this layout using the default component and casts the result.
   */
  public static CommunityImagePostListItemBinding bind(View view) {
    return (CommunityImagePostListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.community_image_post_list_item);
  }
}
