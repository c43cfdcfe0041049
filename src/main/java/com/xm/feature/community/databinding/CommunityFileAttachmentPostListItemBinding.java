/*
 * Declares the abstract data binding for the community_file_attachment_post_list_item layout. It
 * exposes the attachment RecyclerView and the expandable post view. Unlike most sibling bindings,
 * its constructor takes the root first and the binding component last. bind attaches to an already
 * inflated view using the default component and casts the result.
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

public abstract class CommunityFileAttachmentPostListItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final InstrumentsExpandableView postView;

  public CommunityFileAttachmentPostListItemBinding(View _root, RecyclerView attachmentList,
      InstrumentsExpandableView postView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.attachmentList = attachmentList;
    this.postView = postView;
  }

  /**
   * The view is expected to come from community_file_attachment_post_list_item; the result of bind
   * is cast to this type.
   */
  public static CommunityFileAttachmentPostListItemBinding bind(View view) {
    return (CommunityFileAttachmentPostListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.community_file_attachment_post_list_item);
  }
}
