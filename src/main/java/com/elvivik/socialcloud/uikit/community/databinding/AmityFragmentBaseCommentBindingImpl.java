/*
 * Concrete binding for the base comment layout, which pushes the two variables into the views
 * lazily. Each setter stores its value, sets a dirty bit under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one step and updates only the views
 * that depend on them. The constructor resolves the views from the array built by mapBindings and
 * marks the initial-bind bit, so the first pass sets the colour, the reply-to text and its
 * visibility together.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityFragmentBaseCommentBindingImpl extends AmityFragmentBaseCommentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the mention list is found through this id table, landing in slot 3 of the four-slot
    // array; slots 0 to 2 are filled by mapBindings without an entry here.
    sViewsWithIds.put(R.id.recycler_view_user_mention, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // bit 0: replyingToUser, bit 1: showReplyingTo, bit 2: initial bind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AmityFragmentBaseCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setReplyingToUser(@Nullable String ReplyingToUser) {
    this.mReplyingToUser = ReplyingToUser;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.replyingToUser);
    // requestRebind schedules executeBindings instead of running it, so several setter calls in a
    // row are applied in one pass.
    super.requestRebind();
  }
  @Override
  public void setShowReplyingTo(@Nullable Boolean ShowReplyingTo) {
    this.mShowReplyingTo = ShowReplyingTo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showReplyingTo);
    super.requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock means a setter running during this pass
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String replyingToUser = mReplyingToUser;
    java.lang.Boolean showReplyingTo = mShowReplyingTo;
    boolean javaLangBooleanShowReplyingTo = false;
    java.lang.String stringFormatTextviewReplyToResourcesGetStringAmityReplyingToReplyingToUser = null;

    // 0x6 covers showReplyingTo and the initial bind; safeUnbox turns a null Boolean into false,
    // which hides the label.
    if ((dirtyFlags & 0x6L) != 0) {
      javaLangBooleanShowReplyingTo = androidx.databinding.ViewDataBinding.safeUnbox(showReplyingTo);
      if ((dirtyFlags & 0x6L) != 0) {
        if(javaLangBooleanShowReplyingTo) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
    }
    // 0x5 covers replyingToUser and the initial bind. For example, after only setReplyingToUser,
    // dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, so the text is rebuilt, while 0x1 & 0x6 is zero, so
    // visibility is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      stringFormatTextviewReplyToResourcesGetStringAmityReplyingToReplyingToUser = java.lang.String.format(textviewReplyTo.getResources().getString(R.string.amity_replying_to), replyingToUser);
    }
    // Bit 2 is set only through invalidateAll, so the comment box colour shade is applied on the
    // first pass and after later invalidations, never on a variable change.
    if ((dirtyFlags & 0x4L) != 0) {
      com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade shade21 = com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2;
      com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.etPostComment, null, /* color shade */ shade21);

    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewReplyTo, stringFormatTextviewReplyToResourcesGetStringAmityReplyingToReplyingToUser);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.textviewReplyTo.setVisibility(((javaLangBooleanShowReplyingTo) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with the initial-bind bit; because 0x5 and 0x6 both include it, every
      // view this class sets is refreshed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An unknown variableId leaves the binding untouched and returns false; a value of the wrong
      // type fails the cast with a ClassCastException.
      if (BR.replyingToUser == variableId) {
        setReplyingToUser((java.lang.String) variable);
      }
      else if (BR.showReplyingTo == variableId) {
        setShowReplyingTo((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }
  private AmityFragmentBaseCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        // no variables
        , (com.elvivik.socialcloud.uikit.community.views.comment.AmityCommentComposeView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.etPostComment.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textviewReplyTo.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting value of mDirtyFlags with 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
