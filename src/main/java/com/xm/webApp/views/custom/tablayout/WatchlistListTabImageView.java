/*
 * Image view that adds the custom edit-mode drawable state while its editMode field is true. It
 * has no setter, so the tab adapter writes the field and refreshes the state.
 */
package com.xm.webapp.views.custom.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.xm.webapp.R;

public class WatchlistListTabImageView extends AppCompatImageView {

  public static final int[] editModeStateSet = {R.attr.state_edit_mode};

  public boolean editMode;

  public WatchlistListTabImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    if (editMode) {
      // One extra slot is requested so the edit-mode attribute can be merged into the base state
      // array.
      int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
      View.mergeDrawableStates(drawableState, editModeStateSet);
      return drawableState;
    }
    return super.onCreateDrawableState(extraSpace);
  }
}
