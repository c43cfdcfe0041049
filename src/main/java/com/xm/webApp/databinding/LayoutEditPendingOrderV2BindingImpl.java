/*
 * Binds two String values, a price and a quantity, onto the text views of the v2 edit pending
 * order layout. The setters store a value, OR a dirty bit, notify and request a rebind.
 * executeBindings writes each view whose mask matches the snapshot it takes and clears under the
 * lock. The private constructor maps the seven slots, clears tags and invalidates everything for
 * the first full pass.
 */
package com.xm.webapp.databinding;

import com.xm.webapp.BR;
import com.xm.webapp.views.custom.XmConstrainLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.xm.webapp.views.custom.XmTextView;

public class LayoutEditPendingOrderV2BindingImpl extends LayoutEditPendingOrderV2Binding  {

    /**
     * Maps four view ids that have no binding expression to indexes 3 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428247, 3);
        sViewsWithIds.put(2131428259, 4);
        sViewsWithIds.put(2131428252, 5);
        sViewsWithIds.put(2131428243, 6);
    }

    /**
     * Only passes the views to the base class; flags and tags are set up by the private
     * constructor.
     */
    public LayoutEditPendingOrderV2BindingImpl(Object _bindingComponent, View _root, XmTextView priceView,
            XmTextView quantityView) {
        super(_bindingComponent, _root, priceView, quantityView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x5 and 0x6 masks, so both texts are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.tradeId goes to setPrice and BR.symbol to setQuantity. Any other id returns false.
        if (BR.tradeId == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.symbol == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setQuantity(String Quantity) {
        // Marks 0x2 and notifies BR.symbol, the id setVariable uses for this setter.
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.symbol);
        super.requestRebind();
    }
    @Override
    public final void setPrice(String Price) {
        // Marks 0x1 and notifies BR.tradeId, the id setVariable uses for this setter.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tradeId);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Price = mPrice;
        java.lang.String Quantity = mQuantity;

        // 0x5 is price or all, and 0x6 is quantity or all.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, Price);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, Quantity);
        }
    }
    /* dirty flags
        0x1L: price
        0x2L: quantity
        0x4L: all bindings
    */
    public long mDirtyFlags;

    public LayoutEditPendingOrderV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 2 are tagged views, and 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, LayoutEditPendingOrderV2BindingImpl.sViewsWithIds));
    }

    private LayoutEditPendingOrderV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the price view and index 1 the quantity view; index 0, the root layout, only
        // has its tag cleared below.
        this(bindingComponent, root, (XmTextView) bindings[2], (XmTextView) bindings[1]);
        // Replaced by 0x4 when invalidateAll runs.
        this.mDirtyFlags = -1L;
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
