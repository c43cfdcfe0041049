/*
 * Fills an order row from an AccountHistoryUiModel.Order and forwards row taps to the presenter.
 * setVariable stores the order or presenter and marks a dirty bit, the order is observed as slot 0
 * so its property notices mark further bits in onChangeOrder, and executeBindings takes and clears
 * the bits under the lock, then rereads and sets only the views whose masks match. Bits: 0x1 new
 * order or BR._all, 0x2 presenter, 0x4 to 0x100 single order properties, 0x200 full invalidation.
 * The click listener is attached only on a full invalidation and reads both variables when tapped.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.AccountHistoryUiModel;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

public class ViewAccountHistoryOrderBindingImpl extends ViewAccountHistoryOrderBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three ids fill slots 8 to 10 of the eleven-slot array; slots 1 to 7 are the bound
        // text views and slot 0 the root.
        sViewsWithIds.put(2131427697, 8);
        sViewsWithIds.put(2131427513, 9);
        sViewsWithIds.put(2131427815, 10);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x200, so the row
     * reports pending bindings from the start.
     */
    public long mDirtyFlags = -1L;
    public final XmConstrainLayout mboundView0;
    public final OnClickListener mCallback4;

    public ViewAccountHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewAccountHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmTextView) bindings[5]
            , (XmTextView) bindings[7]
            , (XmTextView) bindings[3]
            , (XmTextView) bindings[6]
            , (XmTextView) bindings[4]
            , (XmTextView) bindings[2]
            , (XmTextView) bindings[1]
            );
        this.profitText.setTag(null);
        this.symbolText.setTag(null);
        this.mboundView0 = (XmConstrainLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closePriceText.setTag(null);
        this.timeText.setTag(null);
        this.volumeText.setTag(null);
        this.openPriceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Source id 1 is the value handed back to _internalCallbackOnClick as sourceId.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so a full invalidation redraws
                // all views and reattaches the click listener.
                mDirtyFlags = 0x200L;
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
        if (BR.presenter == variableId) {
            this.presenter = (AccountHistoryPresenter) variable;
            synchronized(this) {
                // 0x2 appears in no mask in executeBindings, so a new presenter redraws nothing;
                // the click handler reads the field when tapped.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.value == variableId) {
            AccountHistoryUiModel.Order order = (AccountHistoryUiModel.Order) variable;
            // Registering before assigning moves observed slot 0 from the old order to this one,
            // so the old order's notices no longer reach onChangeOrder.
            updateRegistration(0, order);
            this.order = order;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so every field notice here comes from the
                // current order.
                return onChangeOrder((AccountHistoryUiModel.Order) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id ORs one bit and returns true, which makes the library schedule a
     * rebind; unknown ids return false and change nothing.
     */
    private boolean onChangeOrder(AccountHistoryUiModel.Order Order, int fieldId) {
        // BR._all means the whole order changed. It sets the same bit as replacing the order,
        // so every text is reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buy) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.symbol) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.orderId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.closePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.profit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.closeDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // dirtyFlags is copied and zeroed in one locked block, so bits set by a notice during the
        // rest of this method stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Left false, so a null order draws the status as not selected.
        boolean orderSelected = false;
        // Read once so every view in this pass is drawn from the same order even if setVariable
        // replaces it meanwhile.
        AccountHistoryUiModel.Order order = this.order;
        Editable orderClosePriceText = null;
        Editable orderTimeText = null;
        Editable orderProfitText = null;
        Editable orderOpenPriceText = null;
        Drawable statusBackground = null;
        int statusTextColor = 0;
        Editable orderVolumeText = null;
        Editable orderSymbolText = null;
        String statusLabel = null;

        // Each field is reread only when its own bit, 0x1 or 0x200 is set. Example: a change to
        // BR.symbol sets 0x8; 0x8 & 0x209 is nonzero, so only openPriceText is reread and set.
        if ((dirtyFlags & 0x301L) != 0)
        {
                if (order != null) {
                    // read order.symbolText
                    orderSymbolText = order.getSymbolText();
                }
        }
        if ((dirtyFlags & 0x241L) != 0)
        {
                if (order != null) {
                    // read order.profitText
                    orderProfitText = order.getProfitText();
                }
        }
        if ((dirtyFlags & 0x211L) != 0)
        {
                if (order != null) {
                    // read order.closePriceText
                    orderClosePriceText = order.getClosePriceText();
                }
        }
        if ((dirtyFlags & 0x209L) != 0)
        {
                if (order != null) {
                    // read order.openPriceText
                    orderOpenPriceText = order.getOpenPriceText();
                }
        }
        // Example: a BR.buy notice sets 0x4, and 0x4 & 0x205 is nonzero, so the selected flag is
        // reread and the whole status view redrawn.
        if ((dirtyFlags & 0x205L) != 0) {

                if (order != null) {
                    // read order.selected
                    orderSelected = order.getSelected();
                }
            if((dirtyFlags & 0x205L) != 0) {
                if(orderSelected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // All three status values follow one flag: selected gives the primary color,
                // editable background and buy label; not selected gives the disabled color, closed
                // background and sell label.
                statusTextColor = orderSelected ? getColorFromResource(statusText, R.color.binding_text_primary_bound) : getColorFromResource(statusText, R.color.binding_text_disabled_bound);
                statusBackground = orderSelected ? AppCompatResources.getDrawable(statusText.getContext(), R.drawable.binding_order_status_editable_background) : AppCompatResources.getDrawable(statusText.getContext(), R.drawable.binding_order_status_closed_background);
                statusLabel = orderSelected ? statusText.getResources().getString(R.string.binding_order_buy) : statusText.getResources().getString(R.string.binding_order_sell);
        }
        if ((dirtyFlags & 0x281L) != 0)
        {
                if (order != null) {
                    // read order.timeText
                    orderTimeText = order.getTimeText();
                }
        }
        if ((dirtyFlags & 0x221L) != 0)
        {
                if (order != null) {
                    // read order.volumeText
                    orderVolumeText = order.getVolumeText();
                }
        }
        // Setting happens after all reads, with each view guarded by the same mask as its read, so
        // a view is written only when its value was just read; a null order writes null texts.
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.profitText, orderProfitText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.symbolText, orderSymbolText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Bound once per full invalidation; later order or presenter changes need no new
            // listener because it reads the fields when tapped.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.closePriceText, orderClosePriceText);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, orderTimeText);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.volumeText, orderVolumeText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.openPriceText, orderOpenPriceText);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // Background, label and color are applied together under one mask so the status view
            // never mixes states.
            this.statusText.setBackground(statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.statusText.setTextColor(statusTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // order
        AccountHistoryUiModel.Order order = this.order;
        // presenter
        AccountHistoryPresenter presenter = this.presenter;

        // order is passed as held at tap time, which may be null; only a null presenter drops the
        // tap.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.openOrder(order);
        }
    }

}
