/*
 * Binds a settings row whose switch mirrors the view model's checked value, and reports user
 * toggles to the presenter by setting name. Changes to variables or observed fields only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits under the
 * lock, clears them, and writes only the views whose masks match. Bit 1 is the view model, 2 the
 * presenter, 4 title, 8 subTitle, 16 checked and 32 a full refresh. The checked-change listener is
 * installed only on a full refresh.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnCheckedChangeListener;
import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmSwitch;
import com.xm.webapp.views.custom.XmTextView;

public class ViewSettingsSwitchBindingImpl extends ViewSettingsSwitchBinding implements OnCheckedChangeListener.Listener {
    /**
     * Callback id 1, installed on the switch by executeBindings during a full refresh.
     */
    public final OnCheckedChangeListener checkedChangeListener;
    public long mDirtyFlags;
    public final XmSwitch switchView;

    public ViewSettingsSwitchBindingImpl(DataBindingComponent decorBindingComponent, View view) {
        // All four views carry binding tags, so no id map is needed: container 0, subtitle 1,
        // title 2, switch 3.
        this(decorBindingComponent, view, ViewDataBinding.mapBindings(decorBindingComponent, view, 4, null, null));
    }

    private ViewSettingsSwitchBindingImpl(DataBindingComponent decorBindingComponent, View view, Object[] objArr) {
        super(decorBindingComponent, view, (XmTextView) objArr[2], (XmTextView) objArr[1]);
        this.mDirtyFlags = -1;
        ((XmConstrainLayout) objArr[0]).setTag(null);
        this.switchView = (XmSwitch) objArr[3];
        this.switchView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        this.checkedChangeListener = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every view mask, so this value rebinds everything and installs the
            // listener.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (BR.presenter == variableId) {
            // Presenter bit 2 is in no view mask; the presenter is read only when the switch
            // changes.
            this.presenter = (SettingsPresenter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        } else if (BR.value != variableId) {
            z = false;
        } else {
            SettingsViewModel settingsViewModel = (SettingsViewModel) variable;
            // Slot 0 now observes this view model, so its field changes reach onFieldChange.
            updateRegistration(0, settingsViewModel);
            this.viewModel = settingsViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SettingsViewModel settingsViewModel = (SettingsViewModel) object;
        // BR._all means the whole view model changed; BR.title, BR.subTitle and BR.checked each set
        // one field's bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.subTitle) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != BR.checked) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    // Each dirty bit marks a view model property whose views need to be rebound.
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so later changes wait for the next
            // pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        boolean checked = false;
        Editable description;
        Editable label;
        // 61 is every bit except the presenter's. 49 adds checked bit 16 to full refresh and view
        // model, 41 adds subTitle bit 8, and 37 adds title bit 4. A null view model leaves checked
        // false and both texts null.
        if ((j & 61) != 0) {
            if ((j & 49) != 0 && settingsViewModel != null) {
                checked = settingsViewModel.checked;
            }
            description = (j & 41) != 0 && settingsViewModel != null ? settingsViewModel.subTitle : null;
            label = (j & 37) != 0 && settingsViewModel != null ? settingsViewModel.title : null;
        } else {
            label = null;
            description = null;
        }
        if ((j & 49) != 0) {
            // The adapter calls setChecked only when the state differs. Once the listener is
            // installed, a change driven by the model also reaches onCheckedChange.
            CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
        }
        if ((32 & j) != 0) {
            // This runs after setChecked in the same pass, so the first bind's initial state does
            // not reach the presenter.
            CompoundButtonBindingAdapter.setListeners(this.switchView, this.checkedChangeListener, null);
        }
        if ((j & 41) != 0) {
            TextViewBindingAdapter.setText(this.titleText, description);
        }
        if ((j & 37) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, label);
        }
    }

    @Override
    public final void onCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        SettingsPresenter settingsPresenter = this.presenter;
        SettingsViewModel settingsViewModel = this.viewModel;
        // Dropped unless both presenter and view model are set; callbackArg_1 is the new checked state.
        if (settingsPresenter != null && settingsViewModel != null) {
            settingsPresenter.onSettingChanged(settingsViewModel.name, callbackArg_1);
        }
    }
}
