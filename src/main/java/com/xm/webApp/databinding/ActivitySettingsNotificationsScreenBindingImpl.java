/*
 * Binds the notification-settings screen: two switches kept two-way with the view model's push and
 * email flags, a layout whose visibility follows progressVisibility, a flipper fed from maxValue,
 * and a save button wired to the presenter. Variables and observable callbacks set bits in
 * mDirtyFlags. executeBindings takes those bits under the lock, rereads only the view-model values
 * whose masks match, and applies them to views. User toggles flow back through the two inverse
 * listeners, and clicks go through mCallback2 to _internalCallbackOnClick.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.presenters.SettingsNotificationsPresenter;
import com.xm.webapp.ui.viewmodels.NotificationSettingsViewModel;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmStateViewFlipper;
import com.xm.webapp.views.custom.XmSwitch;
import com.xm.webapp.views.custom.XmTextView;

public class ActivitySettingsNotificationsScreenBindingImpl extends ActivitySettingsNotificationsScreenBinding implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 is the root, 1 the flipper, 2 a linear layout, 3 the button, 4 and 5 the
    // switches, 6 and 7 the included layouts, and 8 to 10 views looked up by id only.
    sIncludedLayouts = new ViewDataBinding.IncludedLayouts(11);
    sIncludedLayouts.setIncludes(0, new String[] {"layout_connection_label", "layout_app_bar"}, new int[] {6, 7}, new int[] {R.layout.layout_connection_label,
            R.layout.layout_app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_state, 8);
    sViewsWithIds.put(R.id.subtitle, 9);
    sViewsWithIds.put(R.id.content_layout, 10);
  }

  /**
   * Two-way path for the first switch: when it is toggled, its checked state is written into
   * viewModel.pushEnabled. Nothing is written if the view model or that field is null.
   */
  public final InverseBindingListener firstSwitchListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.pushEnabled
      boolean callbackArg_0 = mboundView4.isChecked();
      // viewModel.pushEnabled
      ObservableBoolean viewModelPushEnabled = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      NotificationSettingsViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPushEnabled = viewModel.pushEnabled;

        boolean viewModelPushEnabledJavaLangObjectNull = false;

        viewModelPushEnabledJavaLangObjectNull = (viewModelPushEnabled) != (null);
        if (viewModelPushEnabledJavaLangObjectNull) {
          // Setting the observable calls back through local field 0, which sets bit 0x1 and
          // schedules a pass that sets the switch to the value it already shows.
          viewModelPushEnabled.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Mirrors the first listener for the second switch, writing into viewModel.emailEnabled, which
   * is watched as field 2 under bit 0x4.
   */
  public final InverseBindingListener secondSwitchListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.emailEnabled
      boolean callbackArg_0 = mboundView5.isChecked();
      // viewModel.emailEnabled
      ObservableBoolean viewModelEmailEnabled = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      NotificationSettingsViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelEmailEnabled = viewModel.emailEnabled;

        boolean viewModelEmailEnabledJavaLangObjectNull = false;

        viewModelEmailEnabledJavaLangObjectNull = (viewModelEmailEnabled) != (null);
        if (viewModelEmailEnabledJavaLangObjectNull) {
          viewModelEmailEnabled.set(callbackArg_0);
        }
      }
    }
  };

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 are the four observable fields, 0x10 the presenter, 0x20 the view
   * model, 0x40 the label and 0x80 full invalidation.
   */
  public long mDirtyFlags = -1L;
  public final LayoutConnectionLabelBinding mboundView01;
  public final LayoutAppBarBinding mboundView1;
  public final XmLinearLayout mboundView2;
  public final XmSwitch mboundView4;
  public final XmSwitch mboundView5;
  /**
   * Carries source id 1 and forwards clicks to _internalCallbackOnClick.
   */
  public final OnClickListener mCallback2;

  public ActivitySettingsNotificationsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
  }

  private ActivitySettingsNotificationsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes the base-class button field and slot 1 the stateFlipper field.
    super(bindingComponent, root, (AppCompatButton) bindings[3], (XmStateViewFlipper) bindings[1]);
    mboundView01 = (LayoutConnectionLabelBinding) bindings[6];
    setContainedBinding(mboundView01);
    mboundView1 = (LayoutAppBarBinding) bindings[7];
    setContainedBinding(mboundView1);
    mboundView2 = (XmLinearLayout) bindings[2];
    mboundView2.setTag(null);
    mboundView4 = (XmSwitch) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (XmSwitch) bindings[5];
    mboundView5.setTag(null);
    XmLinearLayout xmLinearLayout0 = (XmLinearLayout) bindings[10];
    XmTextView xmTextView0 = (XmTextView) bindings[9];
    ProgressBar progressBar0 = (ProgressBar) bindings[8];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    button.setTag(null);
    stateFlipper.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the first pass, which runs under bit 0x80, can attach it to
    // the button.
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationSettingsViewModel viewModel = mViewModel;
    int labelFontRes = 0;
    ObservableBoolean viewModelEmailEnabled = null;
    ObservableInt viewModelMaxValue = null;
    ObservableInt viewModelProgressVisibility = null;
    ObservableBoolean viewModelPushEnabled = null;
    ConnectionLabelUM connectionLabel = mConnectionLabel;
    int viewModelProgressVisibilityInt0 = 0;
    int viewModelMaxValueInt3 = 0;
    boolean viewModelEmailEnabledBoolean0 = false;
    boolean viewModelPushEnabledBoolean1 = false;

    // 0xaf combines 0x80, 0x20 and the four field bits. Any of them means at least one view-model
    // value must be reread.
    if ((dirtyFlags & 0xafL) != 0) {

      // 0xa1 is 0x80 | 0x20 | 0x1. For example, setVariable for the view model sets 0x20, and 0x20
      // & 0xa1 != 0, so this branch and the next three all run.
      if ((dirtyFlags & 0xa1L) != 0) {
        if (viewModel != null) {
          // read viewModel.pushEnabled
          viewModelPushEnabled = viewModel.pushEnabled;
        }
        // Runs even when the value is null, so the watcher on field 0 moves to the new observable
        // or is dropped. A null field leaves the switch unchecked.
        updateRegistration(0, viewModelPushEnabled);

        if (viewModelPushEnabled != null) {
          // read viewModel.pushEnabled.get()
          viewModelPushEnabledBoolean1 = viewModelPushEnabled.get();
        }
      }
      if ((dirtyFlags & 0xa2L) != 0) {
        if (viewModel != null) {
          // read viewModel.progressVisibility
          viewModelProgressVisibility = viewModel.progressVisibility;
        }
        // If the view model or the field is absent the value stays 0, which is View.VISIBLE.
        updateRegistration(1, viewModelProgressVisibility);

        if (viewModelProgressVisibility != null) {
          // read viewModel.progressVisibility.get()
          viewModelProgressVisibilityInt0 = viewModelProgressVisibility.get();
        }
      }
      if ((dirtyFlags & 0xa4L) != 0) {
        if (viewModel != null) {
          // read viewModel.emailEnabled
          viewModelEmailEnabled = viewModel.emailEnabled;
        }
        updateRegistration(2, viewModelEmailEnabled);

        if (viewModelEmailEnabled != null) {
          // read viewModel.emailEnabled.get()
          viewModelEmailEnabledBoolean0 = viewModelEmailEnabled.get();
        }
      }
      // If maxValue is absent, 0 is later passed to setState.
      if ((dirtyFlags & 0xa8L) != 0) {
        if (viewModel != null) {
          // read viewModel.maxValue
          viewModelMaxValue = viewModel.maxValue;
        }
        updateRegistration(3, viewModelMaxValue);

        if (viewModelMaxValue != null) {
          // read viewModel.maxValue.get()
          viewModelMaxValueInt3 = viewModelMaxValue.get();
        }
      }
    }
    // The font and the listeners depend on no variable, so they are set only under 0x80, which is
    // set after construction or invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
        // font resource for the switch labels
        labelFontRes = R.font.poppins_regular;
    }
    if ((dirtyFlags & 0x80L) != 0) {
      BindingAdapterKt.setDebouncedClickListener(this.button, mCallback2);
      this.mboundView4.setLabelFont(labelFontRes);
      // No plain change listener is passed, so checked changes only reach firstSwitchListener.
      CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, firstSwitchListener);
      this.mboundView5.setLabelFont(labelFontRes);
      CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, secondSwitchListener);
    }
    // Uses the same 0xa8 mask as the read above, so the flipper is updated exactly when maxValue
    // was reread.
    if ((dirtyFlags & 0xa8L) != 0) {
      this.stateFlipper.setState(viewModelMaxValueInt3);
    }
    // 0xc0 is 0x80 | 0x40, so the label model is pushed after full invalidation or after a new
    // label is set.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.mboundView01.setModel(connectionLabel);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
      this.mboundView2.setVisibility(viewModelProgressVisibilityInt0);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelPushEnabledBoolean1);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelEmailEnabledBoolean0);
    }
    // The included layouts run their passes after this binding's views and label model are
    // applied.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView1);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Every mask used in executeBindings contains 0x80, so this single bit makes the next pass
      // reread and reapply every value.
      mDirtyFlags = 0x80L;
    }
    mboundView01.invalidateAll();
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration: 0 is push, 1 progress, 2 email and 3
    // maxValue.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPushEnabled(((ObservableBoolean) object), fieldId);
      case 1 :
        return onChangeViewModelProgressVisibility(((ObservableInt) object), fieldId);
      case 2 :
        return onChangeViewModelEmailEnabled(((ObservableBoolean) object), fieldId);
      case 3 :
        return onChangeViewModelMaxValue(((ObservableInt) object), fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPushEnabled(ObservableBoolean ViewModelPushEnabled, int fieldId) {
    // set on these observables reports BR._all. Any other property id returns false and marks
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressVisibility(ObservableInt ViewModelProgressVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailEnabled(ObservableBoolean ViewModelEmailEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelMaxValue(ObservableInt ViewModelMaxValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.connectionLabel == variableId) {
        this.mConnectionLabel = (ConnectionLabelUM) variable;
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.connectionLabel);
        super.requestRebind();
      }
      else if (BR.presenter == variableId) {
        this.mPresenter = (SettingsNotificationsPresenter) variable;
        synchronized(this) {
          // Bit 0x10 appears in no executeBindings mask, because the click handler reads
          // mPresenter only when a click happens.
          mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
      }
      else if (BR.value == variableId) {
        this.mViewModel = (NotificationSettingsViewModel) variable;
        synchronized(this) {
          // Bit 0x20 makes the next pass reread all four view-model fields and move their
          // registrations to the new object.
          mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    SettingsNotificationsPresenter presenter = mPresenter;

    // The null check and the call use one local reference, so a concurrent change to mPresenter
    // cannot split them. With no presenter the click is dropped, and sourceId is not examined.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
      presenter.onSaveClick();
    }
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel.pushEnabled
//   flag 1 (0x2L): viewModel.progressVisibility
//   flag 2 (0x4L): viewModel.emailEnabled
//   flag 3 (0x8L): viewModel.maxValue
//   flag 4 (0x10L): presenter
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): connectionLabel
//   flag 7 (0x80L): null
