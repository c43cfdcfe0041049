/*
 * Declares the abstract data binding for the community_poll_post_list_item layout. It exposes the
 * post view, the options RecyclerView, a link preview and six text views for question, vote count,
 * end time, footer, submit and expand. It observes no fields. bind attaches to an existing view
 * with the default component.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.community.ui.components.CommunityPreviewLinkView;
import com.xm.feature.community.ui.views.InstrumentsExpandableView;

public abstract class CommunityPollPostListItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final AppCompatTextView endTimeText;

  @NonNull
  public final AppCompatTextView expandTextView;

  @NonNull
  public final AppCompatTextView submitTextView;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final CommunityPreviewLinkView linkPreview;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final InstrumentsExpandableView postView;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final AppCompatTextView voteCountText;

  /**
   * Six parameters share AppCompatTextView, so position alone decides the field. The order is end
   * time first, footer and question after the options list, vote count after the preview, then
   * submit and expand.
   */
  public CommunityPollPostListItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView endTimeText, InstrumentsExpandableView postView,
      RecyclerView optionsList, AppCompatTextView footerText, AppCompatTextView questionText,
      CommunityPreviewLinkView linkPreview, AppCompatTextView voteCountText,
      AppCompatTextView submitTextView, AppCompatTextView expandTextView) {
    super(_bindingComponent, _root, 0);
    this.endTimeText = endTimeText;
    this.postView = postView;
    this.optionsList = optionsList;
    this.footerText = footerText;
    this.questionText = questionText;
    this.linkPreview = linkPreview;
    this.voteCountText = voteCountText;
    this.submitTextView = submitTextView;
    this.expandTextView = expandTextView;
  }

  /**
   * The view is expected to come from community_poll_post_list_item; the result is cast to this
   * type.
   */
  public static CommunityPollPostListItemBinding bind(View view) {
    return (CommunityPollPostListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.community_poll_post_list_item);
  }
}
