/*
 * Binds a price row from a PriceUiModel. setVariable stores and observes the model, and its
 * property notifications set bits in mDirtyFlags. executeBindings then writes the buy/sell badge,
 * the displayed value and the title into three text views. Bit 0x10 is the full refresh from
 * invalidateAll, 0x1 a model swap or all-properties change, and 0x2, 0x4 and 0x8 stand for the
 * title, buy and formattedValue properties.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.holders.BaseOrderUiModel;
import com.xm.webapp.ui.models.holders.PriceUiModel;
import com.xm.webapp.views.custom.XmCardView;
import com.xm.webapp.views.custom.XmTextView;

public class HolderOrderOpenPriceBindingImpl extends HolderOrderOpenPriceBinding {

    /**
     * These views exist only in this implementation. The base class exposes only priceText.
     */
    public final XmTextView orderInfo;
    public final XmTextView value;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x10, which makes the
     * first pass bind everything.
     */
    public long mDirtyFlags = -1L;

    public HolderOrderOpenPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, with no included layouts and no views that only carry ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private HolderOrderOpenPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmTextView) bindings[1]
            );
        ((XmCardView) bindings[0]).setTag(null);
        this.orderInfo = (XmTextView) bindings[2];
        this.orderInfo.setTag(null);
        this.value = (XmTextView) bindings[3];
        this.value.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any partial bits, because a full refresh covers them.
                mDirtyFlags = 0x10L;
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
        // Only BR.value is accepted. The model goes into observer slot 0, and bit 0x1 queues a
        // rebind of every view that reads it.
        if (BR.value == variableId) {
            PriceUiModel PriceModel = (PriceUiModel) variable;
            updateRegistration(0, PriceModel);
            this.mPriceModel = PriceModel;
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

    /**
     * Only slot 0, the price model, is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceModel((PriceUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceModel(PriceUiModel PriceModel, int fieldId) {
        // BR._all means every property changed and sets the same bit as a model swap. Unknown
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.buy) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.formattedValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock, so a change made during the pass queues
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one model.
        BaseOrderUiModel priceModel = mPriceModel;
        int orderInfoTextColor = 0;
        Editable priceModelIsBuyLabel;
        BindableText priceModelTitle;
        String orderInfoText;
        Drawable orderInfoBackground;

        // 0x1f covers every bit this binding uses.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 combines the full refresh, the buy property and a model change.
            long isBuyFlags = dirtyFlags & 0x15L;
            if (isBuyFlags != 0) {
                boolean priceModelIsBuy = false;
                if (priceModel != null) {
                    priceModelIsBuy = priceModel.isBuy;
                }
                if (isBuyFlags != 0) {
                    dirtyFlags |= priceModelIsBuy ? 1344L : 672L;
                }
                // For example, isBuy true gives the primary color, the buy string and the editable
                // background. False, or a null model, gives the disabled color, the sell string
                // and the closed background.
                orderInfoTextColor = getColorFromResource(orderInfo, priceModelIsBuy ? R.color.binding_text_primary_bound : R.color.binding_text_disabled_bound);
                orderInfoText = priceModelIsBuy ? orderInfo.getResources().getString(R.string.binding_order_buy) : orderInfo.getResources().getString(R.string.binding_order_sell);
                orderInfoBackground = priceModelIsBuy ? AppCompatResources.getDrawable(orderInfo.getContext(), R.drawable.binding_order_status_editable_background) : AppCompatResources.getDrawable(orderInfo.getContext(), R.drawable.binding_order_status_closed_background);
            } else {
                orderInfoBackground = null;
                orderInfoText = null;
            }
            // The value view shows displayText, refreshed on the formattedValue bit 0x8 through
            // mask 0x19. A null model gives null.
            priceModelIsBuyLabel = (dirtyFlags & 0x19L) != 0 && priceModel != null ? priceModel.displayText : null;
            // The title is a BindableText passed to bindText. It is refreshed on bit 0x2 through
            // mask 0x13.
            if ((dirtyFlags & 0x13L) != 0 && priceModel != null) {
                priceModelTitle = priceModel.title;
            } else {
                priceModelTitle = null;
            }
        } else {
            orderInfoText = null;
            priceModelTitle = null;
            orderInfoBackground = null;
            priceModelIsBuyLabel = null;
        }
        // These are the same masks used when reading, so each view is written only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            this.orderInfo.setBackground(orderInfoBackground);
            TextViewBindingAdapter.setText(this.orderInfo, orderInfoText);
            this.orderInfo.setTextColor(orderInfoTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.value, priceModelIsBuyLabel);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindableTextKt.bindText(this.priceText, priceModelTitle);
        }
    }
}
