/*
 * Declares the data-binding holder for the story target selection layout, exposing its community
 * RecyclerView and label. The class is abstract. Its static inflate and bind methods pass this
 * layout's id to the data-binding library, which creates the concrete subclass and fills the two
 * fields through the constructor. The overloads without a component argument forward null, so
 * every path ends in inflateInternal or in the layout-id bind.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityFragmentStoryTargetSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final TextView tvCommunityLabel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is handed unchanged
   * to ViewDataBinding.
   */
  public AmityFragmentStoryTargetSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommunity, TextView tvCommunityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunity = rvCommunity;
    this.tvCommunityLabel = tvCommunityLabel;
  }

  @NonNull
  public static AmityFragmentStoryTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AmityFragmentStoryTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentStoryTargetSelectionBinding>inflateInternal(inflater, R.layout.amity_fragment_story_target_selection, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentStoryTargetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AmityFragmentStoryTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentStoryTargetSelectionBinding>inflateInternal(inflater, R.layout.amity_fragment_story_target_selection, null, false, component);
  }

  public static AmityFragmentStoryTargetSelectionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Use {@link #bind(View)} where possible.
   */
  @Deprecated
  public static AmityFragmentStoryTargetSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the binding registered for this layout id; the cast narrows it to this
    // type.
    return (AmityFragmentStoryTargetSelectionBinding)bind(component, view, R.layout.amity_fragment_story_target_selection);
  }
}
