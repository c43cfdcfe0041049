/*
 * Declares the abstract data binding for the community_text_post_list_item layout. It exposes the
 * expandable text post view and a link preview, and it observes no fields. bind attaches to an
 * existing view with the default component.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xm.feature.community.ui.components.CommunityPreviewLinkView;
import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public abstract class CommunityTextPostListItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final CommunityPreviewLinkView linkPreview;

  @NonNull
  public final InstrumentsExpandableView textPostView;

  /**
   * The text post view comes before the link preview in the argument order.
   */
  public CommunityTextPostListItemBinding(Object _bindingComponent, View _root,
      InstrumentsExpandableView textPostView, CommunityPreviewLinkView linkPreview) {
    super(_bindingComponent, _root, 0);
    this.textPostView = textPostView;
    this.linkPreview = linkPreview;
  }

  /**
   * The view is expected to come from community_text_post_list_item; the result is cast to this
   * type.
   */
  public static CommunityTextPostListItemBinding bind(View view) {
    return (CommunityTextPostListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.community_text_post_list_item);
  }
}
