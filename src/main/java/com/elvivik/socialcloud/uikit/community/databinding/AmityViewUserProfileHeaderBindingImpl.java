/*
 * Keeps the profile header's views in step with its variables. Each tracked setter stores its
 * value, ORs a bit into mDirtyFlags and asks for a rebind; executeBindings later takes and clears
 * those bits and updates only the views they cover. Bit 0x1 stands for the user, 0x2 for the self
 * flag, 0x4 for the follow status and 0x10 for a full pass. Each block in executeBindings tests
 * its own bit together with 0x10. The user sets the avatar, name and description. The self flag
 * sets the default action button. The follow status picks the follow, cancel or unblock button. A
 * full pass also applies fixed background styling.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo;
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus;
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class AmityViewUserProfileHeaderBindingImpl extends AmityViewUserProfileHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These are views that have IDs but no binding expressions, each mapped to its slot in the
   * bindings array. Slots 0 to 8 hold the root and the views that are bound.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvPostCount, 9);
    sViewsWithIds.put(R.id.tvFollowingCount, 10);
    sViewsWithIds.put(R.id.tvFollowersCount, 11);
    sViewsWithIds.put(R.id.tvPendingRequets, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Pending-change bits, read and written only inside synchronized(this). The initial all-ones
   * value is replaced with 0x10 by the constructor's call to invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AmityViewUserProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a 13-slot array. Slot 12 is the highest index used
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AmityViewUserProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indexes must match the slots mapBindings assigned. For example, 1 is the avatar, 2
    // the name, 3 the description, 4 to 7 the four buttons, 8 the pending-requests row and 9 to 12
    // the four text views from sViewsWithIds.
    super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[7], (ShapeableImageView) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[9]);
    // Clears the tag on each view that mapBindings located for a binding expression.
    this.btnCancelRequest.setTag(null);
    this.btnFollow.setTag(null);
    this.btnProfileDefaultAction.setTag(null);
    this.btnUnblockRequest.setTag(null);
    this.ivAvatar.setTag(null);
    this.layoutPendingRequests.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    this.tvName.setTag(null);
    // Records this binding on the root view so the binding can be found again from that view.
    setRootTag(root);
    // Schedules a first full pass so the views show the state of the still-null variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x10 on its own matches every mask in executeBindings (0x10,
      // 0x11, 0x12 and 0x14), so every block runs.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true while any setter or invalidateAll has left bits that executeBindings has not
      // yet taken.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Sends each BR id to its typed setter; an object of the wrong type for a known id fails at
    // the cast. A false return tells the caller this layout has no variable with that id.
    if (BR.amityUser == variableId) {
      setAmityUser((com.elvivik.socialcloud.sdk.model.core.user.AmityUser) variable);
    }
    else if (BR.isSelf == variableId) {
      setIsSelf((java.lang.Boolean) variable);
    }
    else if (BR.followStatus == variableId) {
      setFollowStatus((com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus) variable);
    }
    else if (BR.postCount == variableId) {
      setPostCount((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAmityUser(@Nullable AmityUser AmityUser) {
    this.mAmityUser = AmityUser;
    synchronized(this) {
      // Bit 0x1 selects the avatar, description and name updates. Listeners hear of the change
      // before the rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.amityUser);
    super.requestRebind();
  }

  @Override
  public void setIsSelf(@Nullable Boolean IsSelf) {
    this.mIsSelf = IsSelf;
    synchronized(this) {
      // Bit 0x2 selects only the default action button's text, icon and visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelf);
    super.requestRebind();
  }

  @Override
  public void setFollowStatus(@Nullable AmityFollowStatus FollowStatus) {
    this.mFollowStatus = FollowStatus;
    synchronized(this) {
      // Bit 0x4 selects only the visibility of the follow, cancel and unblock buttons.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.followStatus);
    super.requestRebind();
  }

  @Override
  public void setPostCount(@Nullable String PostCount) {
    this.mPostCount = PostCount;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so there is no
    // field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock. A setter that runs while the views are
      // being updated leaves fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AmityUser amityUser = mAmityUser;
    Boolean isSelf = mIsSelf;
    AmityFollowStatus followStatus = mFollowStatus;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSelf = false;
    String amityUserGetViewDisplayImageUrl = null;
    String amityUserGetViewDisplayName = null;
    String amityUserGetDescription = null;
    AmityFileInfo amityUserGetViewDisplayImage = null;
    boolean amityUserGetDescriptionNotEmpty = false;
    Drawable btnProfileDefaultActionDrawable = null;
    int btnProfileDefaultActionVisibilityIsSelf8 = 0;
    boolean coreAmityFollowStatusSEnumEqualsFollowStatusPending = false;
    boolean followStatusSEnumEqualsAmityFollowStatusBlocked = false;
    boolean coreAmityFollowStatusSEnumEqualsFollowStatusNone = false;
    int btnFollowVisibility = 0;
    int btnCancelRequestVisibility = 0;
    int btnUnblockRequestVisibility = 0;
    int layoutPendingRequestsColor = 0;
    String btnProfileDefaultActionText = null;

    // Runs when the self flag changed or on a full pass (0x12 = 0x2 | 0x10). A null flag is never
    // unboxed, so the value stays false and null counts as not-self.
    if ((dirtyFlags & 0x12L) != 0) {

        if (isSelf != null) {
            androidxDatabindingViewDataBindingSafeUnboxIsSelf = ViewDataBinding.safeUnbox(isSelf);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxIsSelf) {
                    dirtyFlags |= 0x4500L;
            }
            else {
                    dirtyFlags |= 0x2280L;
            }
        }

        // Self gets the edit-profile icon and text and a VISIBLE button. Otherwise the button gets
        // the chat icon and the message text but is GONE. For example, setIsSelf(false) leaves
        // mDirtyFlags at 0x2, so only this block and its apply block run, and the button ends up
        // hidden.
        btnProfileDefaultActionDrawable = AppCompatResources.getDrawable(btnProfileDefaultAction.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsSelf ? com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_edit_profile : com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_chat);
        btnProfileDefaultActionVisibilityIsSelf8 = (androidxDatabindingViewDataBindingSafeUnboxIsSelf) ? View.VISIBLE : View.GONE;
        if (androidxDatabindingViewDataBindingSafeUnboxIsSelf) {
            btnProfileDefaultActionText = btnProfileDefaultAction.getResources().getString(R.string.amity_edit_profile);
        }
        else {
            btnProfileDefaultActionText = btnProfileDefaultAction.getResources().getString(R.string.amity_message);
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // This holds the resource id of a color, not a resolved color, and is set only on a full
        // pass, which is also the only pass that reads it.
        layoutPendingRequestsColor = com.elvivik.socialcloud.uikit.common.R.color.amityColorBase;
    }
    // Runs when the follow status changed or on a full pass. NONE shows the follow button, PENDING
    // shows the cancel button and BLOCKED shows the unblock button. A null status, or any other
    // value, leaves all three comparisons false, so all three buttons are GONE.
    if ((dirtyFlags & 0x14L) != 0) {

        if (followStatus != null) {
            coreAmityFollowStatusSEnumEqualsFollowStatusNone = followStatus.equals(AmityFollowStatus.NONE);
            coreAmityFollowStatusSEnumEqualsFollowStatusPending = followStatus.equals(AmityFollowStatus.PENDING);
            followStatusSEnumEqualsAmityFollowStatusBlocked = followStatus.equals(AmityFollowStatus.BLOCKED);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (coreAmityFollowStatusSEnumEqualsFollowStatusNone) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (coreAmityFollowStatusSEnumEqualsFollowStatusPending) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (followStatusSEnumEqualsAmityFollowStatusBlocked) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        btnFollowVisibility = (coreAmityFollowStatusSEnumEqualsFollowStatusNone) ? View.VISIBLE : View.GONE;
        btnCancelRequestVisibility = (coreAmityFollowStatusSEnumEqualsFollowStatusPending) ? View.VISIBLE : View.GONE;
        btnUnblockRequestVisibility = (followStatusSEnumEqualsAmityFollowStatusBlocked) ? View.VISIBLE : View.GONE;
    }
    // Runs when the user changed or on a full pass. A null user leaves the avatar, description and
    // name null.
    if ((dirtyFlags & 0x11L) != 0) {

        if (amityUser != null) {
            amityUserGetViewDisplayImage = amityUser.getAvatar();
            amityUserGetDescription = amityUser.getDescription();
            amityUserGetViewDisplayName = amityUser.getDisplayName();
        }


        // A user without an avatar leaves the URL null. setImageUrl still gets the default profile
        // drawable in every case.
        if (amityUserGetViewDisplayImage != null) {
            amityUserGetViewDisplayImageUrl = amityUserGetViewDisplayImage.getUrl();
        }
        amityUserGetDescriptionNotEmpty = amityUserGetDescription != null && amityUserGetDescription.length() > 0;
        if ((dirtyFlags & 0x11L) != 0) {
            if (amityUserGetDescriptionNotEmpty) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
    }

    // The apply blocks use the same masks as the compute blocks, so a view is touched only when
    // its value was computed in this pass. Otherwise the default 0 in the visibility locals equals
    // View.VISIBLE and would show buttons that should stay hidden.
    if ((dirtyFlags & 0x14L) != 0) {
        this.btnCancelRequest.setVisibility(btnCancelRequestVisibility);
        this.btnFollow.setVisibility(btnFollowVisibility);
        this.btnUnblockRequest.setVisibility(btnUnblockRequestVisibility);
    }
    // This styling depends on no variable, so it runs only on a full pass.
    if ((dirtyFlags & 0x10L) != 0) {
        AmityBindingUtilityKt.setBackgroundAlpha(this.btnCancelRequest, AmityColorShade.SHADE4);
        AmityBindingUtilityKt.setBackgroundAlpha(this.btnProfileDefaultAction, AmityColorShade.SHADE3);
        AmityBindingUtilityKt.setBackgroundAlpha(this.btnUnblockRequest, AmityColorShade.SHADE4);
        AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, getColorFromResource(this.ivAvatar, com.elvivik.socialcloud.uikit.common.R.color.amityColorPrimary), AmityColorShade.SHADE3);
        AmityBindingUtilityKt.setRoundedCorner(this.layoutPendingRequests, java.lang.Boolean.valueOf(true), null, null, null, null, null, layoutPendingRequestsColor, null, AmityColorShade.SHADE4);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // These three updates are applied together, so the text, icon and visibility always come
        // from the same self flag.
        TextViewBindingAdapter.setText(this.btnProfileDefaultAction, btnProfileDefaultActionText);
        this.btnProfileDefaultAction.setVisibility(btnProfileDefaultActionVisibilityIsSelf8);
        this.btnProfileDefaultAction.setIcon(btnProfileDefaultActionDrawable);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // The avatar, description and name are written together from the same user snapshot taken
        // at the start of the pass.
        AmityBindingUtilityKt.setImageUrl(this.ivAvatar, amityUserGetViewDisplayImageUrl, AppCompatResources.getDrawable(ivAvatar.getContext(), com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_default_profile2));
        TextViewBindingAdapter.setText(this.tvDescription, amityUserGetDescription);
        // The description is hidden when it is null or empty.
        this.tvDescription.setVisibility(amityUserGetDescriptionNotEmpty ? View.VISIBLE : View.GONE);
        AmityBindingUtilityKt.setText(this.tvName, amityUserGetViewDisplayName);
    }
  }
}
