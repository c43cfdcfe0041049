/*
 * Tab root layout that adds the custom edit-mode drawable state while editMode is true.
 * setEditMode stores a change and refreshes the state, so state-list drawables can restyle the
 * tab.
 */
package com.xm.webapp.views.custom.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.xm.webapp.R;

public class WatchlistListTabItemView extends FrameLayout {

  public static final int[] editModeStateSet = {R.attr.state_edit_mode};

  public boolean editMode;

  public WatchlistListTabItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    if (editMode) {
      // Requests one extra slot for the merged edit-mode attribute.
      int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
      View.mergeDrawableStates(drawableState, editModeStateSet);
      return drawableState;
    }
    return super.onCreateDrawableState(extraSpace);
  }

  public void setEditMode(boolean editMode) {
    // An unchanged mode returns early, so rebinding every tab does not refresh drawables
    // needlessly.
    if (this.editMode == editMode) {
      return;
    }
    this.editMode = editMode;
    refreshDrawableState();
  }
}
