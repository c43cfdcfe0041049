package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.xm.feature.community.ui.views.DirectionIndicatorView;

public class CommunityViewInstrumentsExpladableBindingImpl extends CommunityViewInstrumentsExpladableBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids take slots 1 to 3; slot 0 is the root.
    sViewsWithIds.put(2131427952, 1);
    sViewsWithIds.put(2131428128, 2);
    sViewsWithIds.put(2131427689, 3);
  }

  public CommunityViewInstrumentsExpladableBindingImpl(Object bindingComponent, View root,
      TextView titleView, DirectionIndicatorView directionIndicator,
      AmityExpandableTextView descriptionView) {
    super(bindingComponent, root, titleView, directionIndicator, descriptionView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 means full rebind and is the only state this binding tracks.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  //consume dirty flags
  @Override
  public final void executeBindings() {
    // Nothing is bound, so clearing the flags is all the work, and hasPendingBindings then returns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so changes are never accepted.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // dirty flag
  public long mDirtyFlags;
}
