/*
 * Concrete binding for the chat bar that writes the title and avatar strings into the name and
 * avatar views. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears that mask under the lock and runs only the view updates
 * whose bits are set. invalidateAll, called at the end of construction, sets the full-rebind bit
 * so the first pass also applies the fixed avatar background colour.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.BR;
import com.elvivik.socialcloud.uikit.chat.R;

public class AmityChatBarBindingImpl extends AmityChatBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with no binding expression are found by id, and ivBack is the only one; it goes into
    // slot 3 of the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 3);
  }
  @NonNull
  private final com.google.android.material.appbar.MaterialToolbar mboundView0;

  public AmityChatBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots: 0 root toolbar, 1 avatar, 2 name, 3 back button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AmityChatBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags left by layout mapping frees the views' tag for other use.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (com.google.android.material.appbar.MaterialToolbar) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    // Links this binding to root so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the full-rebind bit already covers both variables.
        mDirtyFlags = 0x4L;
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

  /**
   * Returns false for any id other than title or avatar; a non-String value fails at the cast with
   * ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.avatar == variableId) {
      setAvatar((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // OR keeps an avatar change that is still pending when the title is also set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setAvatar(@Nullable String Avatar) {
    this.mAvatar = Avatar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.avatar);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear together under the lock, so a setter running during this pass sets fresh
    // bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each variable once so that all the updates in this pass use the same values.
    java.lang.String Title = mTitle;
    java.lang.String Avatar = mAvatar;

    // The avatar background depends on no variable, so it is set only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBindingImpl.getColorFromResource(this.ivAvatar, com.elvivik.socialcloud.uikit.common.R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
    }
    // Mask 0x6 is avatar (0x2) or full (0x4); if only the title changed, 0x1 & 0x6 = 0 and the
    // image is not reloaded.
    if ((dirtyFlags & 0x6L) != 0) {
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.ivAvatar, Avatar, null);
    }
    // Mask 0x5 is title (0x1) or full (0x4); after setAvatar alone, 0x2 & 0x5 = 0 and the text is
    // left as it is.
    if ((dirtyFlags & 0x5L) != 0) {
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvName, Title);
    }
  }
  /**
   * Starts as all ones until the constructor's invalidateAll replaces it with 0x4; the bit
   * meanings are listed below.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): avatar
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
