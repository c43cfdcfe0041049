/*
 * Concrete binding for the full-comment layout that has no variables or expressions and only
 * locates the root ConstraintLayout and its five named children. mapBindings fills a six-slot
 * array, with slot 0 the root and slots 1 to 5 assigned through sViewsWithIds. The private
 * constructor casts each slot and hands it to the superclass. The dirty-flag methods keep the
 * ViewDataBinding contract even though executeBindings has nothing to apply.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemFullCommentBindingImpl extends AmityItemFullCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array; slots must match the casts in the
    // private constructor, e.g. slot 2 is cast to RecyclerView and becomes recyclerViewReplies.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_comment, 1);
    sViewsWithIds.put(R.id.recycler_view_replies, 2);
    sViewsWithIds.put(R.id.viewMoreRepliesContainer, 3);
    sViewsWithIds.put(R.id.textview_view_more_replies, 4);
    sViewsWithIds.put(R.id.view_load_progress, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView;

  public AmityItemFullCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is one root slot plus the five mapped ids; adding a view means raising this count and
    // extending the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AmityItemFullCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.elvivik.socialcloud.uikit.community.views.newsfeed.AmityPostCommentView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root during mapping, so it carries no leftover binding
    // marker.
    this.boundView.setTag(null);
    setRootTag(root);
    // Marks bit 0x1 dirty and schedules a rebind, so the binding reports pending work until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so binding reduces to clearing the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
