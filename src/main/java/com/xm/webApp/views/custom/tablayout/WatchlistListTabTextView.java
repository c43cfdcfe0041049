/*
 * Tab title text view that, in edit mode, drops its bottom margin to zero and adds the custom
 * edit-mode drawable state. Outside edit mode, the bottom margin is the wl_margin_edit dimen. The
 * adapter calls setEditMode on every bind, so an unchanged mode returns early.
 */
package com.xm.webapp.views.custom.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xm.webapp.R;

public class WatchlistListTabTextView extends AppCompatTextView {

  public static final int[] editModeStateSet = {R.attr.state_edit_mode};

  public boolean editMode;

  public WatchlistListTabTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setEditMode(boolean editMode) {
    if (this.editMode == editMode) {
      return;
    }
    this.editMode = editMode;
    // The cast requires the view to sit directly in a ConstraintLayout. Only the bottom margin
    // changes; the other three margins are kept.
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
    if (editMode) {
      params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
    } else {
      params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,
          getResources().getDimensionPixelOffset(R.dimen.wl_margin_edit));
    }
    // Reassigning the params makes the new margin take effect in the next layout pass.
    setLayoutParams(params);
    refreshDrawableState();
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    if (editMode) {
      int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
      View.mergeDrawableStates(drawableState, editModeStateSet);
      return drawableState;
    }
    return super.onCreateDrawableState(extraSpace);
  }
}
