/*
 * Connects the category preview layout to typed view references, namely a title text, the ivMore
 * image and a recycler view of community categories. The class is abstract; a concrete data
 * binding subclass finds the views and passes them to the constructor. Each inflate overload
 * without a component fills in DataBindingUtil's default component and delegates to an overload
 * that inflates R.layout.amity_fragment_category_preview through ViewDataBinding. The bind methods
 * wrap a view that was already inflated from that layout.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * Public view fields are final and set once in the constructor, so callers read them directly and
 * never null-check them.
 */
public abstract class AmityFragmentCategoryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvCommunityCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
   * subclass tracks.
   */
  public AmityFragmentCategoryPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, RecyclerView rvCommunityCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rvCommunityCategory = rvCommunityCategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers without a custom DataBindingComponent can
    // skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<AmityFragmentCategoryPreviewBinding>inflateInternal(inflater, R.layout.amity_fragment_category_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<AmityFragmentCategoryPreviewBinding>inflateInternal(inflater, R.layout.amity_fragment_category_preview, null, false, component);
  }

  public static AmityFragmentCategoryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentCategoryPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from amity_fragment_category_preview; ViewDataBinding.bind
    // resolves the binding from the layout id.
    return (AmityFragmentCategoryPreviewBinding)bind(component, view, R.layout.amity_fragment_category_preview);
  }
}
