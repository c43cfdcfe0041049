/*
 * Concrete binding for the reaction row. mapBindings fills a three-slot array in which only the
 * display name is placed by ID in sViewsWithIds, while the root and avatar are found through the
 * tags the layout puts on views that bind expressions. invalidateAll sets the full-refresh bit,
 * and executeBindings reads and clears the flags under a lock and, on that bit, passes the avatar,
 * the primary color and SHADE3 to setViewBackgroundColor. Setting avatarUrl only stores the
 * string.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public class AmityItemReactionBindingImpl extends AmityItemReactionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only tvDisplayName is located by ID; the avatar is located through its binding tag instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvDisplayName, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AmityItemReactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, avatar at 1 and display name at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AmityItemReactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tag that marked the avatar for binding lookup, since the view reference is now
    // held in ivAvatar.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the one executeBindings checks to apply the avatar background.
        mDirtyFlags = 0x2L;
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
        // BR.avatarUrl is the only variable accepted; any other ID makes this return false.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        // Stores the URL only; no dirty bit is set and no rebind is requested, so executeBindings
        // does not react to the new value.
        this.mAvatarUrl = AvatarUrl;
    }

    @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock, so a concurrent
      // invalidateAll is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // True only after construction or invalidateAll, so the background is set on the first
        // pass and not on later passes.
        if ((dirtyFlags & 0x2L) != 0) {
            AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, getColorFromResource(this.ivAvatar, com.elvivik.socialcloud.uikit.common.R.color.amityColorPrimary), AmityColorShade.SHADE3);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
