/*
 * Shows the logo only once the splash view model reports it is initialized. setVariable registers
 * the view model as observed field 0 and sets bit 0x1, and change callbacks set 0x1 or 0x2.
 * invalidateAll sets 0x4. executeBindings clears the bits under the lock and, when any of the
 * three is set, maps initialized to View.VISIBLE or View.GONE on the logo. No layouts are
 * included.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.viewmodels.SplashViewModel;
import com.xm.webapp.views.custom.XmImageView;

public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoImage, 2);
  }

  /**
   * Bit 0x1 is the view model, 0x2 the loading property and 0x4 full invalidation.
   */
  public long mDirtyFlags;

  public ActivitySplashScreenBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, XmImageView logoImage) {
    super(bindingComponent, root, rootLayout, logoImage);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SplashViewModel viewModel = mViewModel;
    int viewModelInitializedVISIBLEGONE = 0;
    boolean viewModelInitialized = false;

    // For example, after setVariable the flags are 0x1, and 0x1 & 0x7 != 0, so initialized is
    // read. A null view model leaves it false and the logo becomes GONE.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.initialized
        viewModelInitialized = viewModel.initialized;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelInitialized) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // read viewModelInitialized ? View.VISIBLE : View.GONE
        viewModelInitializedVISIBLEGONE = ((viewModelInitialized) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs under the same mask as the read, so visibility is reapplied whenever any of the three
      // bits was set.
      this.logoImage.setVisibility(viewModelInitializedVISIBLEGONE);
    }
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

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x7 mask, so the next pass recomputes visibility from the current
      // view model.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 is the only registered field, and it holds the view model.
        return onChangeViewModel(((SplashViewModel) object), fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SplashViewModel ViewModel, int fieldId) {
    // BR._all marks the view model bit and BR.loading marks only initialized; both fall under
    // the same 0x7 mask.
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == BR.loading) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.value == variableId) {
        SplashViewModel ViewModel = (SplashViewModel) variable;
        // The new object is registered before it is stored, so its callbacks reach
        // onChangeViewModel as field 0. Passing null drops the old watcher.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

    public ActivitySplashScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped, and only the id table is passed because there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ActivitySplashScreenBindingImpl.sViewsWithIds));
    }

    private ActivitySplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout and slot 1 logoImage in the base class.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (XmImageView) bindings[1]);
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
