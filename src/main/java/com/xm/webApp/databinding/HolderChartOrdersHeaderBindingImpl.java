/*
 * Keeps a header row's title and subtitle texts in step with an OrderUiModel. setVariable stores
 * the model, observes it in slot 0 and marks it new. Property changes on that model arrive through
 * onFieldChange and set narrower dirty bits. executeBindings then takes the pending bits under the
 * lock and writes only the texts those bits cover. The bits are 0x1 for a new model or all
 * properties, 0x2 for BR.symbol, 0x4 for BR.orderInfo and 0x8 for a full invalidate;
 * orderHeaderText and mOrderModel are inherited from the superclass.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

public class HolderChartOrdersHeaderBindingImpl extends HolderChartOrdersHeaderBinding  {

    // views
    public final XmTextView titleText;

    public HolderChartOrdersHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array from the inflated tree: slot 0 is the root layout, slot
        // 1 is the header text handed to the superclass, and slot 2 is the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private HolderChartOrdersHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmTextView) bindings[1]
            );
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.titleText = (XmTextView) bindings[2];
        // Clears the tags mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.orderHeaderText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings writes both texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites instead of ORing, because 0x8 on its own already selects every update in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set before the first bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.value is accepted. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (BR.value == variableId) {
            OrderUiModel mOrderModel = (OrderUiModel) variable;
            // Observes the new model in slot 0 so its property notifications reach onFieldChange;
            // the observer on the previous model is released.
            updateRegistration(0, mOrderModel);
            this.mOrderModel = mOrderModel;
            synchronized(this) {
                // 0x1 makes both the title and the subtitle reread the model.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so every other slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderModel((OrderUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderModel(OrderUiModel mOrderModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as a replaced
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.symbol) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.orderInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property returns false, which means no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change made during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Editable orderModelTitle = null;
        CharSequence orderModelSubtitle = null;
        OrderUiModel mOrderModel = this.mOrderModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1|0x4|0x8: the title refreshes on a new model, BR.orderInfo or
                // invalidate. A BR.symbol change (0x2) skips it.
                if ((dirtyFlags & 0xdL) != 0 && mOrderModel != null) {
                    // read mOrderModel.descriptionText
                    orderModelTitle = mOrderModel.descriptionText;
                }
                // 0xb is 0x1|0x2|0x8, so the subtitle follows BR.symbol and not BR.orderInfo. For
                // example, dirty 0x4 gives 0x4 & 0xb = 0, so only the title is written.
                if ((dirtyFlags & 0xbL) != 0 && mOrderModel != null) {
                    // read mOrderModel.symbolName
                    orderModelSubtitle = mOrderModel.symbolName;
                }
        }
        // When the model is null the bit test still passes, and the title is set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, orderModelTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.orderHeaderText, orderModelSubtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
