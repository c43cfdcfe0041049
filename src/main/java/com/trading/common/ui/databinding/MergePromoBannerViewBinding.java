/*
 * Abstract data-binding base for the promo banner layout. A subclass constructor finds the six
 * views and passes them in, and they stay in final fields. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.merge_promo_banner_view. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

/**
 * Binding of layout merge_promo_banner_view: the banner's image and its five texts (fields in the
 * generated alphabetical order, as MergePromoBannerViewBindingImpl passes them).
 */
public abstract class MergePromoBannerViewBinding extends ViewDataBinding {

  public final ImageView bannerImage;

  public final TextView bannerSubtitle1;

  public final TextView bannerSubtitle2;

  public final TextView bannerSubtitle3;

  public final TextView bannerTermsLink;

  public final TextView bannerTitle;

  protected MergePromoBannerViewBinding(Object _bindingComponent, View _root, ImageView bannerImage,
      TextView bannerSubtitle1, TextView bannerSubtitle2, TextView bannerSubtitle3,
      TextView bannerTermsLink, TextView bannerTitle) {
    // The third argument, 0, is the count of observed local fields that ViewDataBinding reserves,
    // so this base tracks no observables.
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
    this.bannerSubtitle1 = bannerSubtitle1;
    this.bannerSubtitle2 = bannerSubtitle2;
    this.bannerSubtitle3 = bannerSubtitle3;
    this.bannerTermsLink = bannerTermsLink;
    this.bannerTitle = bannerTitle;
  }

  public static MergePromoBannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergePromoBannerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergePromoBannerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergePromoBannerViewBinding>inflateInternal(inflater, R.layout.merge_promo_banner_view, root, attachToRoot, component);
  }

  @Deprecated
  public static MergePromoBannerViewBinding inflate(LayoutInflater inflater, Object component) {
    // Passing no parent and not attaching leaves the inflated root detached for the caller to
    // place.
    return ViewDataBinding.<MergePromoBannerViewBinding>inflateInternal(inflater, R.layout.merge_promo_banner_view, null, false, component);
  }

  public static MergePromoBannerViewBinding bind(View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergePromoBannerViewBinding bind(View view, Object component) {
    // The static bind returns a plain ViewDataBinding for the layout id, and the cast narrows it
    // to this type.
    return (MergePromoBannerViewBinding)bind(component, view, R.layout.merge_promo_banner_view);
  }
}
