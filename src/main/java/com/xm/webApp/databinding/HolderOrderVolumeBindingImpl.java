/*
 * Binds a VolumeUiModel to a card that shows the model's volume text in volumeView and also hands
 * the model to an included layout_order_value binding. setVariable and onFieldChange only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * rewrites only the views whose bits are set. The included child is kept in step: invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to it, and executeBindings runs its pending
 * bindings after giving it the model.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.holders.VolumeUiModel;
import com.xm.webapp.views.custom.XmCardView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public class HolderOrderVolumeBindingImpl extends HolderOrderVolumeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayoutNames = {"layout_order_value"};
        // The layout_order_value include sits under the view at index 1, and its binding is stored
        // at index 3 of the five slots. The divider is mapped to index 4 by its id and gets no
        // binding.
        sIncludes.setIncludes(1, includedLayoutNames, new int[] {3}, new int[] {R.layout.layout_order_value});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_divider, 4);
    }

    public final LayoutOrderValueBinding mboundView3Binding;

    /* flag mapping
        flag 0 (0x1L): volumeModel
        flag 1 (0x2L): volumeModel.title
        flag 2 (0x4L): full rebind
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public HolderOrderVolumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HolderOrderVolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmTextView) bindings[2]
            );
        ((XmCardView) bindings[0]).setTag(null);
        ((XmLinearLayout) bindings[1]).setTag(null);
        this.mboundView3Binding = (LayoutOrderValueBinding) bindings[3];
        // Registers the include as a child of this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.mboundView3Binding);
        this.volumeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full rebind redraw the included layout too;
        // otherwise the child would keep its old views.
        mboundView3Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending for this binding too.
        if (mboundView3Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.value == variableId) {
            VolumeUiModel volumeModel = (VolumeUiModel) variable;
            // Slot 0 now observes the new model and stops observing the old one. The new model's
            // notifications then reach onFieldChange with localFieldId 0.
            updateRegistration(0, volumeModel);
            this.volumeModel = volumeModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        VolumeUiModel volumeModel = (VolumeUiModel) object;
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subValue) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VolumeUiModel volumeModel = this.volumeModel;
        BindableText.FromString volumeModelTitle = null;

        // Mask 0x7 covers the model bit, the 0x2 property bit and full rebind, and a null model
        // leaves the text null. Example: a BR.subValue notification gives 0x2. Since 0x2 & 0x7 is
        // nonzero, the text is rebound, and since 0x2 & 0x5 is zero, setUiModel is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (volumeModel != null) {
                    volumeModelTitle = volumeModel.volumeText;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3Binding.setUiModel(volumeModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindableTextKt.bindText(this.volumeView, volumeModelTitle);
        }
        // Runs the child's pending bindings in this same pass, after setUiModel above, so the
        // included layout shows the new model without waiting for a later frame.
        executeBindingsOn(mboundView3Binding);
    }
}
