/*
 * Declares the abstract data binding for the community_livestream_post_list_item layout. It
 * exposes the post view, the thumbnail image and live badge, the title and time texts, and three
 * RelativeLayouts for the root, thumbnail and footer. It observes no fields. bind attaches to an
 * existing view using the default component.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public abstract class CommunityLivestreamPostListItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView liveBadge;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final InstrumentsExpandableView postView;

  @NonNull
  public final RelativeLayout thumbnailLayout;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The order is footer, post view, time, root layout, thumbnail image, title, badge, thumbnail
   * layout. Three RelativeLayouts and two TextViews share types, so a swapped argument still
   * compiles.
   */
  public CommunityLivestreamPostListItemBinding(Object _bindingComponent, View _root,
      RelativeLayout footerLayout, InstrumentsExpandableView postView, TextView timeText,
      RelativeLayout rootLayout, ShapeableImageView thumbnailImage, TextView titleText,
      ImageView liveBadge, RelativeLayout thumbnailLayout) {
    super(_bindingComponent, _root, 0);
    this.footerLayout = footerLayout;
    this.postView = postView;
    this.timeText = timeText;
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.liveBadge = liveBadge;
    this.thumbnailLayout = thumbnailLayout;
  }

  /**
   * The view is expected to come from community_livestream_post_list_item; the result is cast to
   * this type.
   */
  public static CommunityLivestreamPostListItemBinding bind(View view) {
    return (CommunityLivestreamPostListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.community_livestream_post_list_item);
  }
}
