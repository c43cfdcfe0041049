/*
 * Binds a stop-loss/take-profit row in two directions. Model properties flow into the views
 * through dirty bits and executeBindings, and the switch's checked state flows back into the model
 * through toggleandroidCheckedAttrChanged. The activated flag shows or hides the root layout, the
 * details and the divider together. An included order-value layout receives the same model and is
 * flushed at the end of each pass. Bit 0x100 is the full refresh, 0x1 a model swap or
 * all-properties change, and 0x2 to 0x80 one model property each.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.holders.StopLossTakeProfitUiModel;
import com.xm.webapp.views.custom.XmCardView;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmSwitch;

public class HolderOrderStopLossTakeProfitBindingImpl extends HolderOrderStopLossTakeProfitBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Nine slots. The included layout takes slot 7 inside the details container at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[] {"layout_order_value"}, new int[] {7}, new int[] {R.layout.layout_order_value});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The inner divider has an id but no expressions, so it gets slot 8 only so that it can be
        // found.
        sViewsWithIds.put(R.id.divider_inner, 8);
    }
    // Writes the switch's checked state back to the model
    public final InverseBindingListener toggleandroidCheckedAttrChanged;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;
    public final LayoutOrderValueBinding mboundView11;

    public HolderOrderStopLossTakeProfitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HolderOrderStopLossTakeProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmConstrainLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (XmLinearLayout) bindings[3]
            , (View) bindings[2]
            , (XmSwitch) bindings[1]
            );
        // Runs when the switch's checked state changes and copies it into the model's activated
        // flag. With no model the change is dropped.
        this.toggleandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean modelIsActivated = toggle.isChecked();
                StopLossTakeProfitUiModel model = mModel;

                if (model != null) {
                    model.setActivated(modelIsActivated);
                }
            }
        };
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.details.setTag(null);
        this.divider.setTag(null);
        this.toggle.setTag(null);
        ((XmCardView) bindings[0]).setTag(null);
        this.mboundView11 = (LayoutOrderValueBinding) bindings[7];
        // Registers the child so the base class treats it as part of this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any partial bits. The child is invalidated as well.
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.value == variableId) {
            // BR.value goes through setModel, so both entry points share the registration and
            // dirty-bit logic.
            setModel((StopLossTakeProfitUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(StopLossTakeProfitUiModel Model) {
        // Moves observer slot 0 to the new model, so notifications from the previous model stop
        // reaching onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((StopLossTakeProfitUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(StopLossTakeProfitUiModel Model, int fieldId) {
        // BR._all means every property changed and sets the same bit as a model swap. Unknown
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.activated) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.switchTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.estimatedProfitLossVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.estimatedProfitLossText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.estimatedProfitLoss) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.estimatedProfitLossColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock, so changes made during the pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StopLossTakeProfitUiModel model = mModel;
        boolean modelIsToggleEnabled;
        String modelValueText;
        BindableText modelStoredValueLabel;
        int modelValueTextColor;
        int modelTitleVisibility;
        BindableText modelHeaderLabel;
        boolean modelIsActivated;
        int detailsViewVISIBLEViewGONE;

        // 0x1ff covers every bit this binding uses.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each value is read when its property bit, the model bit 0x1 or the full-refresh bit
            // 0x100 is set. A null model gives false, 0 or null. The bit-to-field mapping is: 0x40
            // to formattedPrice, 0x8 to switchTitle, 0x80 to activeColor, 0x10 to visibility and
            // 0x20 to hintText.
            modelIsToggleEnabled = (dirtyFlags & 0x105L) != 0 && model != null ? model.enabled : false;
            modelValueText = (dirtyFlags & 0x141L) != 0 && model != null ? model.formattedPrice : null;
            modelStoredValueLabel = (dirtyFlags & 0x109L) != 0 && model != null ? model.switchTitle : null;
            modelValueTextColor = (dirtyFlags & 0x181L) != 0 && model != null ? model.activeColor : 0;
            if ((dirtyFlags & 0x111L) != 0 && model != null) {
                modelTitleVisibility = model.visibility;
            } else {
                modelTitleVisibility = 0;
            }
            modelHeaderLabel = (dirtyFlags & 0x121L) != 0 && model != null ? model.hintText : null;
            // 0x103 combines the full refresh, the activated property and a model change.
            long isActivatedFlags = dirtyFlags & 0x103L;
            if (isActivatedFlags != 0) {
                if (model != null) {
                    modelIsActivated = model.activated;
                } else {
                    modelIsActivated = false;
                }
                if (isActivatedFlags != 0) {
                    dirtyFlags |= modelIsActivated ? 1024L : 512L;
                }
                // Activated shows the three linked views. Not activated, or a null model, sets
                // them to GONE so they take up no space.
                detailsViewVISIBLEViewGONE = modelIsActivated ? View.VISIBLE : View.GONE;
            } else {
                modelIsActivated = false;
                detailsViewVISIBLEViewGONE = 0;
            }
        } else {
            modelIsToggleEnabled = false;
            modelStoredValueLabel = null;
            modelValueText = null;
            modelIsActivated = false;
            detailsViewVISIBLEViewGONE = 0;
            modelTitleVisibility = 0;
            modelHeaderLabel = null;
            modelValueTextColor = 0;
        }
        long labelFontFlags = dirtyFlags & 0x100L;
        // The label font resource is chosen only on a full refresh.
        int labelFont = labelFontFlags != 0 ? R.font.poppins_regular : 0;
        // Worked example: activated changing to true sets 0x2. Only this mask, 0x103, contains it,
        // so the three views become VISIBLE and the switch is checked, while text, color and
        // enablement stay unchanged.
        if ((dirtyFlags & 0x103L) != 0) {
            this.rootLayout.setVisibility(detailsViewVISIBLEViewGONE);
            this.details.setVisibility(detailsViewVISIBLEViewGONE);
            this.divider.setVisibility(detailsViewVISIBLEViewGONE);
            // The adapter changes the switch only when the state differs, so the switch is not set
            // again to its current value.
            CompoundButtonBindingAdapter.setChecked(this.toggle, modelIsActivated);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.firstText.setVisibility(modelTitleVisibility);
            this.secondText.setVisibility(modelTitleVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            BindableTextKt.bindText(this.firstText, modelHeaderLabel);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, modelValueText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.secondText.setTextColor(modelValueTextColor);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.toggle.setEnabled(modelIsToggleEnabled);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            BindableTextKt.bindText(this.toggle, modelStoredValueLabel);
        }
        // Font and listeners are attached only on a full refresh. The null argument installs no
        // plain change listener, only the inverse listener that writes back.
        if (labelFontFlags != 0) {
            this.toggle.setLabelFont(labelFont);
            CompoundButtonBindingAdapter.setListeners(this.toggle, (null), toggleandroidCheckedAttrChanged);
        }
        // The child receives the model on the model bit or a full refresh.
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView11.setUiModel(model);
        }
        // Runs on every pass, so the child's own pending changes are applied.
        executeBindingsOn(mboundView11);
    }
}
