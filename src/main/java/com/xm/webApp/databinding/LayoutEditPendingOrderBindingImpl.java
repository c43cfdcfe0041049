/*
 * Binds two Editable values, a price and a quantity, onto the text views of the edit pending order
 * layout. Each setter stores its value, ORs one dirty bit, notifies its property id and requests a
 * rebind. executeBindings writes only the views whose masks match. The private constructor maps
 * the views, clears their tags and invalidates everything so the first pass writes both texts.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import com.xm.webapp.BR;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

public class LayoutEditPendingOrderBindingImpl extends LayoutEditPendingOrderBinding  {

    /**
     * Maps two view ids that have no binding expression to indexes 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428005, 3);
        sViewsWithIds.put(2131428007, 4);
    }

    /**
     * Only passes the views to the base class; flags and tags are set up by the private
     * constructor.
     */
    public LayoutEditPendingOrderBindingImpl(Object _bindingComponent, View _root, XmConstrainLayout root,
            XmTextView priceView, XmTextView quantityView) {
        super(_bindingComponent, _root, root, priceView, quantityView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x5 and 0x6 masks, so both texts are rewritten.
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
        // BR.tradeId goes to setPrice and BR.title to setQuantity. A value that is not Editable
        // throws ClassCastException, and any other id returns false.
        if (BR.tradeId == variableId) {
            setPrice((android.text.Editable) variable);
        }
        else if (BR.title == variableId) {
            setQuantity((android.text.Editable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setQuantity(Editable Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public final void setPrice(Editable Price) {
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
        // Copy and clear under the lock so a setter racing with this pass sets bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Editable Price = mPrice;
        android.text.Editable Quantity = mQuantity;

        // 0x5 is price or all, and 0x6 is quantity or all; a null value is passed through to
        // setText.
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

    public LayoutEditPendingOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 2 are tagged views, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, LayoutEditPendingOrderBindingImpl.sViewsWithIds));
    }

    private LayoutEditPendingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the price view and index 1 the quantity view.
        this(bindingComponent, root, (XmConstrainLayout) bindings[0], (XmTextView) bindings[2], (XmTextView) bindings[1]);
        // Overwritten with 0x4 when invalidateAll runs below.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
