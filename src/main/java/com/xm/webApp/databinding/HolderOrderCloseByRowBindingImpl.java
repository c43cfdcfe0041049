/*
 * Binds one close-by order row to a model and a presenter. setVariable stores each one, and change
 * notifications from the model set bits in mDirtyFlags. executeBindings later reads the model and
 * writes only the values whose bits are set into the text views, the icon and the direction badge.
 * A click on the row root goes through mCallback1 to _internalCallbackOnClick, which passes the
 * current model to the presenter. Bit 0x200 marks a full refresh, 0x1 a model swap or an
 * all-properties change, 0x2 the presenter, and 0x4 to 0x100 one model property each.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.holders.CloseByOrderUiModel;
import com.xm.webapp.ui.presenters.CloseByPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class HolderOrderCloseByRowBindingImpl extends HolderOrderCloseByRowBinding implements OnClickListener.Listener {

    /**
     * Maps five views that have no binding expressions to slots 8 to 12 of the array that
     * mapBindings fills, which the public constructor sizes at 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428841, 8);
        sViewsWithIds.put(2131429750, 9);
        sViewsWithIds.put(2131428338, 10);
        sViewsWithIds.put(2131429751, 11);
        sViewsWithIds.put(2131429752, 12);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x200, so the
     * first pass binds everything, including the click listener. It is only read or written while
     * holding the lock on this.
     */
    public long mDirtyFlags = -1L;
    public final XmConstrainLayout mboundView0;
    /**
     * Created once with source id 1. It is attached to the root view only during a full refresh.
     */
    public final OnClickListener mCallback1;

    public HolderOrderCloseByRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns the views by slot for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private HolderOrderCloseByRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (XmImageView) bindings[4]
            , (XmTextView) bindings[1]
            , (XmTextView) bindings[3]
            , (XmTextView) bindings[6]
            , (XmTextView) bindings[7]
            , (XmTextView) bindings[2]
            , (XmTextView) bindings[5]
            , bindingComponent
            );
        this.mboundView0 = (XmConstrainLayout) bindings[0];
        // Clears the markers that mapBindings used to find each view. setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.symbolText.setTag(null);
        this.closePriceText.setTag(null);
        this.volumeText.setTag(null);
        this.openPriceText.setTag(null);
        this.commentText.setTag(null);
        this.profitText.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Must run last, after every view field is set, because the pass it schedules touches all
        // of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because a full refresh covers any partial bits still
                // pending.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts as pending work, including a full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Bit 0x2 is left out of every mask in executeBindings, whose overall mask is 0x3fd, so a
        // new presenter changes no view. The click handler reads the field when the click happens.
        if (BR.presenter == variableId) {
            this.presenter = (CloseByPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.value == variableId) {
            CloseByOrderUiModel UiModel = (CloseByOrderUiModel) variable;
            // Moves observer slot 0 to the new model, so its property changes reach onFieldChange,
            // and replaces any earlier registration in that slot.
            updateRegistration(0, UiModel);
            this.uiModel = UiModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else {
            // An unknown variable id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the row model, is observed. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((CloseByOrderUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(CloseByOrderUiModel UiModel, int fieldId) {
        // BR._all means every property changed. It sets the same bit as a model swap, and every
        // mask that reads the model includes that bit. Returning true tells the base class to
        // schedule a rebind.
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
        else if (fieldId == BR.orderInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.profitLoss) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.timeStamp) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.openPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.swaps) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Property ids without a bit are ignored and schedule no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // sets new bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloseByOrderUiModel uiModel = this.uiModel;
        int symbolTextColor = 0;
        boolean isActive;
        Editable profitLossText;
        Editable volumeAndDirection;
        Drawable symbolTextBackground;
        String directionLabel;
        Editable openPriceText;
        Editable symbol;
        Editable closePriceText;

        // 0x3fd is the union of every mask below. When none of its bits is set, the locals keep
        // defaults that no block uses.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Each value is read only when its own bit, the model bit 0x1 or the full-refresh bit
            // 0x200 is set, for example 0x209 = 0x200 | 0x8 | 0x1. A null model gives null text.
            if ((dirtyFlags & 0x209L) != 0 && uiModel != null) {
                symbol = uiModel.orderInfo;
            } else {
                symbol = null;
            }
            if ((dirtyFlags & 0x241L) != 0 && uiModel != null) {
                openPriceText = uiModel.timeStamp;
            } else {
                openPriceText = null;
            }
            isActive = (dirtyFlags & 0x221L) != 0 && uiModel != null ? uiModel.selected : false;
            profitLossText = (dirtyFlags & 0x211L) != 0 && uiModel != null ? uiModel.profitLoss : null;
            volumeAndDirection = (dirtyFlags & 0x281L) != 0 && uiModel != null ? uiModel.openPrice : null;
            // 0x205 combines the full refresh, the buy property and a model change.
            long isBuyFlags = dirtyFlags & 0x205L;
            if (isBuyFlags != 0) {
                boolean isBuy = false;
                if (uiModel != null) {
                    isBuy = uiModel.buy;
                }
                if (isBuyFlags != 0) {
                    dirtyFlags |= isBuy ? 43008L : 21504L;
                }
                // Buy picks the primary color, the buy label and the editable background. Sell, or
                // a null model, picks the disabled color, the sell label and the closed
                // background.
                symbolTextColor = getColorFromResource(this.symbolText, isBuy ? R.color.binding_text_primary_bound : R.color.binding_text_disabled_bound);
                symbolTextBackground = isBuy ? AppCompatResources.getDrawable(this.symbolText.getContext(), R.drawable.binding_order_status_editable_background)
                        : AppCompatResources.getDrawable(this.symbolText.getContext(), R.drawable.binding_order_status_closed_background);
                directionLabel = this.symbolText.getResources().getString(isBuy ? R.string.binding_order_buy : R.string.binding_order_sell);
            } else {
                symbolTextBackground = null;
                directionLabel = null;
            }
            if ((dirtyFlags & 0x301L) != 0 && uiModel != null) {
                closePriceText = uiModel.swaps;
            } else {
                closePriceText = null;
            }
        } else {
            isActive = false;
            closePriceText = null;
            symbol = null;
            symbolTextBackground = null;
            directionLabel = null;
            openPriceText = null;
            profitLossText = null;
            volumeAndDirection = null;
        }
        // The listener is attached only on a full refresh, because mCallback1 never changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Each block uses the same mask that read its value, so a view is written only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x221L) != 0) {
            this.icon.setEnabled(isActive);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.symbolText.setBackground(symbolTextBackground);
            TextViewBindingAdapter.setText(this.symbolText, directionLabel);
            this.symbolText.setTextColor(symbolTextColor);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.closePriceText, profitLossText);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.volumeText, volumeAndDirection);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.openPriceText, closePriceText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, symbol);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.profitText, openPriceText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so the latest presenter is used even though setting it triggered no
        // view update.
        CloseByPresenter presenter = this.presenter;
        CloseByOrderUiModel uiModel = this.uiModel;

        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is dropped. The model passed on may be null.
        if (presenterJavaLangObjectNull) {
            presenter.onCloseByOrderSelected(uiModel);
        }
    }
}
