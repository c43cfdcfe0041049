/*
 * Abstract data binding for the video post list item layout. It holds final references to the
 * instruments view and the recycler view, and offers a bind entry point for a view that is already
 * inflated. It declares no observed fields.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public abstract class CommunityVideoPostListItemBinding extends ViewDataBinding {

  /**
   * Zero, matching the 0 passed to the base constructor, so this layout observes no fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final InstrumentsExpandableView instrumentsView;

  public final RecyclerView recyclerView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public CommunityVideoPostListItemBinding(View _root, RecyclerView recyclerView,
      InstrumentsExpandableView instrumentsView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.instrumentsView = instrumentsView;
    this.recyclerView = recyclerView;
  }

  public static CommunityVideoPostListItemBinding bind(View view) {
    // Uses the default binding component and the community_video_post_list_item layout id. The
    // cast assumes the binding created for that layout is of this type.
    return (CommunityVideoPostListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.community_video_post_list_item);
  }
}
