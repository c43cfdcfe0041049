/*
 * Concrete binding that shows an AmityUser's avatar and display name in the global search row.
 * setAmityUser and setVariable record the user and set dirty bit 0x1; invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the bits and rebinds only the parts they cover: the name and
 * avatar url on either bit, and the avatar background tint only on a full invalidation.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemGlobalSearchUserBindingImpl extends AmityItemGlobalSearchUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both tables are null, so mapBindings fills the three slots (root, avatar, name) only from
    // views the layout marks for binding, with no id lookup.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView;

  public AmityItemGlobalSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers the root in slot 0, the avatar in slot 1 and the name in slot 2, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AmityItemGlobalSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that marked these views for mapping, now that the views are held in fields.
    this.ivAvatar.setTag(null);
    this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView.setTag(null);
    this.tvDisplayName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full invalidation; it is the only trigger for the background tint and
        // also matches the 0x3 mask, so the first bind sets everything.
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
    // Any other variable id returns false, telling the caller this binding does not use that
    // variable.
    if (BR.amityUser == variableId) {
      setAmityUser((com.elvivik.socialcloud.sdk.model.core.user.AmityUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAmityUser(@Nullable com.elvivik.socialcloud.sdk.model.core.user.AmityUser AmityUser) {
    // The field is written before the flag is raised, so the next executeBindings reads the new
    // user.
    this.mAmityUser = AmityUser;
    synchronized(this) {
        // The bit is ORed in so that a pending 0x2 from invalidateAll is kept rather than
        // overwritten.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.amityUser);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under the lock, so a setter running during binding raises flags
    // for the next pass instead of losing them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.elvivik.socialcloud.sdk.model.core.user.AmityUser amityUser = mAmityUser;
    java.lang.String displayName = null;
    java.lang.String avatarUrl = null;
    com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo avatar = null;

    // The 0x3 mask matches a user change (0x1) or a full invalidation (0x2); e.g. after
    // setAmityUser alone, 0x1 & 0x3 = 0x1, so the name and avatar are rebound but the tint block
    // below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves displayName, avatar and avatarUrl null, and those nulls are
                // still passed to the setters below.
                if (amityUser != null) {
                    // read amityUser.displayName
                    displayName = amityUser.getDisplayName();
                    // read amityUser.avatar
                    avatar = amityUser.getAvatar();
                }


                // A non-null user can still lack an avatar, in which case avatarUrl stays null.
                if (avatar != null) {
                    // read amityUser.avatar.url
                    avatarUrl = avatar.getUrl();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The default profile drawable is passed alongside the url, including when the url is
        // null.
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.ivAvatar, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.amity_ic_default_profile_large));
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvDisplayName, displayName);
    }
    // Only a full invalidation, such as the first bind after the constructor's invalidateAll,
    // applies the primary color at shade 3; setAmityUser alone never reapplies it.
    if ((dirtyFlags & 0x2L) != 0) {

        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, getColorFromResource(ivAvatar, com.elvivik.socialcloud.uikit.common.R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): amityUser
      flag 1 (0x2L): null
    flag mapping end*/
}
