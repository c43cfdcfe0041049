/*
 * Keeps a settings row (a label, a switch and a clickable container) in step with a
 * SettingsViewModel, and sends taps on the row to a SettingsPresenter. setVariable stores the
 * presenter or the model, sets a dirty bit and requests a rebind. When the observed model reports
 * a property change, onFieldChange turns it into another bit. executeBindings takes and clears the
 * bits under the object lock and writes only the views whose masks they touch. A tap goes through
 * mCallback13 to _internalCallbackOnClick, which reads the presenter and model current at that
 * moment.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmSwitch;
import com.xm.webapp.views.custom.XmTextView;

public class ViewSettingsSwitchSwipelessBindingImpl extends ViewSettingsSwitchSwipelessBinding implements OnClickListener.Listener {

    /**
     * Root container; it receives the click listener, and its clickable state follows
     * model.enabled.
     */
    public final XmConstrainLayout mboundView0;
    /**
     * The switch; its checked and enabled states come from the model.
     */
    public final XmSwitch mboundView2;
    /**
     * Single click listener with source id 1, created once and attached to mboundView0 whenever an
     * enabled-related bit is dirty.
     */
    public final OnClickListener mCallback13;

    public ViewSettingsSwitchSwipelessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers three views: index 0 is the root container, 1 the label text and 2
        // the switch, cast in that order by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewSettingsSwitchSwipelessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (XmTextView) bindings[1]);
        this.labelText.setTag(null);
        this.mboundView0 = (XmConstrainLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (XmSwitch) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, so the first bindings pass has a listener
        // to attach.
        mCallback13 = new OnClickListener(this, 1);
        // invalidateAll sets bit 0x20, which lies in every mask (0x25, 0x29, 0x31), so the first
        // pass writes all three views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already satisfies every mask in
                // executeBindings and any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; zero means the views match the
            // last values bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The presenter bit 0x2 is outside 0x3d and every write mask, so this rebind changes no
        // view; clicks read this.presenter directly when they happen.
        if (BR.presenter == variableId) {
            this.presenter = (SettingsPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.value == variableId) {
            SettingsViewModel model = (SettingsViewModel) variable;
            // Registers the model as observable slot 0 and replaces any earlier model there, so
            // its property notifications arrive in onFieldChange with localFieldId 0.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else {
            // Unknown ids leave all state unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model property ids to bits: _all to 0x1 (inside all three masks), enabled to 0x4, title
     * to 0x8 and checked to 0x10. A true result reports that a bit was set; other ids return
     * false.
     */
    private boolean onChangeModel(SettingsViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Editable modelLabelText = null;
        boolean modelResolvedSettingBooleanValue = false;
        SettingsViewModel model = this.viewModel;
        boolean modelEnabled = false;

        // 0x31 is model 0x1 + BR.checked 0x10 + all 0x20 for checked. 0x25 uses BR.enabled for
        // enabled, and 0x29 uses BR.title for the label. A null model leaves the false and null
        // defaults.
        if ((dirtyFlags & 0x3dL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (model != null) {
                            // read model.checked
                            modelResolvedSettingBooleanValue = model.checked;
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (model != null) {
                            // read model.enabled
                            modelEnabled = model.enabled;
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (model != null) {
                            // read model.title
                            modelLabelText = model.title;
                        }
                }
        }
        // Example: a title change alone sets 0x8, and 0x8 & 0x25 is 0, so this block is skipped
        // and only the label is rewritten. With a null model, the row and the switch both become
        // non-clickable or disabled.
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView0.setOnClickListener(mCallback13);
            this.mboundView0.setClickable(modelEnabled);
            this.mboundView2.setEnabled(modelEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelResolvedSettingBooleanValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, modelLabelText);
        }
    }

    /**
     * sourceId is not checked because only one callback exists. The tap is dropped when either the
     * presenter or the model is null; otherwise the model's name is passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        SettingsPresenter presenter = this.presenter;
        SettingsViewModel model = this.viewModel;

        if (presenter != null) {
            if (model != null) {
                presenter.onSettingSelected(model.name);
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any pass.
     */
    public long mDirtyFlags = -1L;
}
