/*
 * Concrete binding for the preview-comment layout. mapBindings walks the inflated tree and fills a
 * four-slot array, using sViewsWithIds to place each child by ID; the constructor then hands slots
 * 1 to 3 to the superclass and keeps slot 0 as the root. The layout has no variables or
 * expressions, so the dirty-flag cycle only records that a bind is pending and clears it.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.newsfeed.AmityPostCommentView;

public class AmityItemPreviewCommentBindingImpl extends AmityItemPreviewCommentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to slots in the bindings array; slot 0 is reserved for the root, so these start
   * at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_comment, 1);
    sViewsWithIds.put(R.id.viewMoreRepliesContainer, 2);
    sViewsWithIds.put(R.id.textview_view_more_replies, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AmityItemPreviewCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three IDed children listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AmityItemPreviewCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts depend on the slot numbers in sViewsWithIds: slot 3 is the text view, slot 1 the
    // comment view and slot 2 the container.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (com.elvivik.socialcloud.uikit.community.views.newsfeed.AmityPostCommentView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag so it no longer holds the layout marker that binding lookup reads.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks a pending bind right away, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag bit is used, since there are no variables whose changes need their own
        // bits.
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
    // Reports success for any variableId and stores nothing, because this binding keeps no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no expressions to apply, so this only clears the pending flag under the same lock
   * used by invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
