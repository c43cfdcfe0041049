/*
 * Holds typed references to a TabLayout and a ViewPager2 for the media gallery layout on top of
 * ViewDataBinding, leaving the lookup to a concrete subclass. Every inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or its protected bind with
 * R.layout.amity_fragment_parent_media_gallery, then casts the result to this type. Overloads
 * without a component pass DataBindingUtil's default component; the deprecated ones take it from
 * the caller.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.tabs.TabLayout;

public abstract class AmityFragmentParentMediaGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mediaGalleryTabLayout;

  @NonNull
  public final ViewPager2 mediaGalleryViewpager;

  /**
   * Stores the two views the subclass has already found; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public AmityFragmentParentMediaGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout mediaGalleryTabLayout, ViewPager2 mediaGalleryViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaGalleryTabLayout = mediaGalleryTabLayout;
    this.mediaGalleryViewpager = mediaGalleryViewpager;
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialized.
    // Passes null as the root, so the view is inflated unattached and without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialized.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The cast holds only when the
    // binding built for this layout id extends this type.
    return (AmityFragmentParentMediaGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_parent_media_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (AmityFragmentParentMediaGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_parent_media_gallery, null, false, component);
  }

  public static AmityFragmentParentMediaGalleryBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialized.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentParentMediaGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the layout id tells the library which binding to build for it.
    return (AmityFragmentParentMediaGalleryBinding)bind(component, view, R.layout.amity_fragment_parent_media_gallery);
  }
}
