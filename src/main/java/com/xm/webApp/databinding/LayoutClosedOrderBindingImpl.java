/*
 * Keeps the closed-order row's views in step with an expanded flag and an observable
 * ClosedOrderSubUiModel. The model is registered under local id 0. Its property notifications land
 * in onChangeModel, which maps each property id to one bit, while setModel, setExpanded and
 * invalidateAll set bits 0x1, 0x2 and 0x2000. executeBindings takes and clears these bits under
 * the lock, reads only the model fields whose masks are hit, and writes text, visibility,
 * background and color to the views. The expanded flag alone chooses which of two view groups is
 * shown and which close-price label is used.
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

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.uimodels.ClosedOrderSubUiModel;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;
import com.xm.webtraderutils.helpers.TextUtils;

public class LayoutClosedOrderBindingImpl extends LayoutClosedOrderBinding {

    /**
     * Ids of views with no bound expression, mapped to slots 15 to 17 of the 18-entry array from
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hint_image_view, 15);
        sViewsWithIds.put(R.id.third_divider_space, 16);
        sViewsWithIds.put(R.id.hint_bottom_divider, 17);
    }
    // pending binding flags, one bit per observed property and variable
    public long mDirtyFlags = -1L;
    // views
    public final View mboundView1;
    public final View mboundView14;
    public final View mboundView3;
    public final XmTextView mboundView5;

    public LayoutClosedOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 18 slots: 0 to 14 from the layout's binding tags and 15 to 17 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LayoutClosedOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, so symbolView is slot 12, stopLossView slot
        // 2 and takeProfitView slot 11. A slot of another view type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root
                , (com.xm.webapp.views.custom.XmTextView) bindings[12]
                , (com.xm.webapp.views.custom.XmTextView) bindings[7]
                , (com.xm.webapp.views.custom.XmTextView) bindings[6]
                , (com.xm.webapp.views.custom.XmTextView) bindings[10]
                , (com.xm.webapp.views.custom.XmTextView) bindings[4]
                , (com.xm.webapp.views.custom.XmTextView) bindings[13]
                , (com.xm.webapp.views.custom.XmTextView) bindings[8]
                , (com.xm.webapp.views.custom.XmTextView) bindings[9]
                , (com.xm.webapp.views.custom.XmTextView) bindings[2]
                , (com.xm.webapp.views.custom.XmTextView) bindings[11]
        );
        this.symbolView.setTag(null);
        this.sideView.setTag(null);
        this.volumeView.setTag(null);
        this.openPriceView.setTag(null);
        this.closePriceView.setTag(null);
        this.profitView.setTag(null);
        this.commissionView.setTag(null);
        this.swapView.setTag(null);
        this.stopLossView.setTag(null);
        this.takeProfitView.setTag(null);
        // The root at slot 0 only has its tag cleared and is not stored in a field.
        final XmConstrainLayout view = (com.xm.webapp.views.custom.XmConstrainLayout) bindings[0];
        view.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.xm.webapp.views.custom.XmTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2000 is in every mask tested in executeBindings, so any
            // dropped bit is still covered.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value for BR.status must be a non-null Boolean, because the cast unboxes it and null
        // would throw NullPointerException.
        if (BR.status == variableId) {
            setExpanded((boolean) variable);
        } else if (BR.value == variableId) {
            // A model of the wrong type throws ClassCastException, while null is accepted and
            // clears the model-driven views on the next pass.
            setModel((ClosedOrderSubUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            // Bit 0x2 appears only in mask 0x2002 and not in 0x3ffd, so toggling expanded changes
            // the visibilities and the close-price label without re-reading the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public final void setModel(ClosedOrderSubUiModel Model) {
        // Registration comes first, so the new model rather than the old one is listened to under
        // local id 0; a null model removes the listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is in every model mask, so a new model rewrites all model-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is in use; any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.xm.webapp.ui.uimodels.ClosedOrderSubUiModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ClosedOrderSubUiModel Model, int fieldId) {
        // BR._all marks the whole model. A single property id marks only its own bit, e.g. BR.buy sets
        // 0x4, which rebinds just the side views through mask 0x2005.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.buy) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.reason) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.reasonVisible) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.id) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.date) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.time) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.timezone) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.price) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.volume) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.commissions) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.swaps) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Property ids not listed above return false, so their notifications cause no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags while holding the lock; changes made during this pass set new
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        ClosedOrderSubUiModel model = mModel;
        // Example: expanded true gives expandedVisibility VISIBLE and collapsedVisibility GONE,
        // and picks the details close-price string. False gives the opposite visibilities and the
        // plain close-price string.
        long expandedDirtyFlags = dirtyFlags & 0x2002L;
        int expandedVisibility;
        int collapsedVisibility;
        java.lang.String closePriceText;
        if (expandedDirtyFlags != 0) {
            if (expandedDirtyFlags != 0) {
                dirtyFlags |= expanded ? 0xa800000L : 0x5400000L;
            }
            // read expanded ? View.VISIBLE : View.GONE
            expandedVisibility = expanded ? View.VISIBLE : View.GONE;
            // read expanded ? View.GONE : View.VISIBLE
            collapsedVisibility = expanded ? View.GONE : View.VISIBLE;
            // The label string is loaded from closePriceView's own resources.
            closePriceText = this.closePriceView.getResources().getString(expanded ? R.string.binding_closed_order_close_price_details : R.string.binding_closed_order_close_price);
        } else {
            closePriceText = null;
            expandedVisibility = 0;
            collapsedVisibility = 0;
        }
        Editable modelCommissions = null;
        Editable modelTime = null;
        Editable modelVolume = null;
        Editable modelProfit = null;
        Editable modelTimeZone = null;
        Editable modelSwaps = null;
        Editable modelDate = null;
        Editable modelTicket = null;
        Editable modelPrice = null;
        Drawable sideBackground = null;
        java.lang.String sideText = null;
        int sideTextColor = 0;
        int profitVisibility = 0;

        // 0x3ffd covers every model bit and the full-rebind bit, but not 0x2.
        if ((dirtyFlags & 0x3ffdL) != 0) {
            // Each read is guarded by its own mask and by a non-null model; with a null model
            // every text stays null, so the matching views are cleared.
            if ((dirtyFlags & 0x2801L) != 0 && model != null) {
                // read model.commissions
                modelCommissions = model.commissions;
            }
            if ((dirtyFlags & 0x2081L) != 0 && model != null) {
                // read model.time
                modelTime = model.time;
            }
            long profitDirtyFlags = dirtyFlags & 0x2011L;
            if (profitDirtyFlags != 0) {
                boolean profitNotEmpty;
                // A null model counts as empty, which hides mboundView5.
                if (model != null) {
                    // read !TextUtils.isEmpty(model.profit)
                    profitNotEmpty = !TextUtils.isEmpty(model.profit);
                } else {
                    profitNotEmpty = false;
                }
                if (profitDirtyFlags != 0) {
                    dirtyFlags |= profitNotEmpty ? 0x200000L : 0x100000L;
                }
                profitVisibility = profitNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2401L) != 0 && model != null) {
                // read model.volume
                modelVolume = model.volume;
            }
            long sideDirtyFlags = dirtyFlags & 0x2005L;
            if (sideDirtyFlags != 0) {
                boolean isBuy;
                // A null model counts as sell: closed background, sell string and disabled color.
                if (model != null) {
                    // read model.isBuy
                    isBuy = model.isBuy;
                } else {
                    isBuy = false;
                }
                if (sideDirtyFlags != 0) {
                    dirtyFlags |= isBuy ? 0xa8000L : 0x54000L;
                }
                if (isBuy) {
                    // The drawable, string and color are all loaded through stopLossView, the view
                    // they are applied to.
                    sideBackground = AppCompatResources.getDrawable(this.stopLossView.getContext(), R.drawable.binding_order_status_editable_background);
                } else {
                    sideBackground = AppCompatResources.getDrawable(this.stopLossView.getContext(), R.drawable.binding_order_status_closed_background);
                }
                sideText = this.stopLossView.getResources().getString(isBuy ? R.string.binding_order_buy : R.string.binding_order_sell);
                sideTextColor = ViewDataBinding.getColorFromResource(this.stopLossView, isBuy ? R.color.binding_text_primary_bound : R.color.binding_text_disabled_bound);
            }
            if ((dirtyFlags & 0x2009L) != 0 && model != null) {
                // read model.profit
                modelProfit = model.profit;
            }
            if ((dirtyFlags & 0x2101L) != 0 && model != null) {
                // read model.timeZone
                modelTimeZone = model.timeZone;
            }
            if ((dirtyFlags & 0x3001L) != 0 && model != null) {
                // read model.swaps
                modelSwaps = model.swaps;
            }
            if ((dirtyFlags & 0x2041L) != 0 && model != null) {
                // read model.date
                modelDate = model.date;
            }
            if ((dirtyFlags & 0x2021L) != 0 && model != null) {
                // read model.ticket
                modelTicket = model.ticket;
            }
            if ((dirtyFlags & 0x2201L) != 0 && model != null) {
                // read model.price
                modelPrice = model.price;
            }
        }
        // Each view is written under the mask its value was read with: symbolView shows
        // commissions, sideView date, volumeView ticket, openPriceView price, profitView swaps,
        // commissionView time, swapView timeZone, takeProfitView volume and mboundView5 profit.
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setText(this.symbolView, modelCommissions);
        }
        // symbolView, profitView and mboundView1 show only when collapsed, and mboundView14 and
        // mboundView3 only when expanded.
        if ((dirtyFlags & 0x2002L) != 0) {

            this.symbolView.setVisibility(collapsedVisibility);
            TextViewBindingAdapter.setText(this.closePriceView, closePriceText);
            this.profitView.setVisibility(collapsedVisibility);
            this.mboundView1.setVisibility(collapsedVisibility);
            this.mboundView14.setVisibility(expandedVisibility);
            this.mboundView3.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            TextViewBindingAdapter.setText(this.sideView, modelDate);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            TextViewBindingAdapter.setText(this.volumeView, modelTicket);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            TextViewBindingAdapter.setText(this.openPriceView, modelPrice);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.profitView, modelSwaps);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            TextViewBindingAdapter.setText(this.commissionView, modelTime);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            TextViewBindingAdapter.setText(this.swapView, modelTimeZone);
        }
        // Background, label and text color are written together under one mask, so all three
        // follow the same isBuy value.
        if ((dirtyFlags & 0x2005L) != 0) {

            this.stopLossView.setBackground(sideBackground);
            TextViewBindingAdapter.setText(this.stopLossView, sideText);
            this.stopLossView.setTextColor(sideTextColor);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.takeProfitView, modelVolume);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelProfit);
        }
        // Visibility is refreshed only through bit 0x10 (BR.reasonVisible), the model bit or a full
        // rebind. A notification for BR.reason alone updates the profit text but leaves the
        // visibility as it was.
        if ((dirtyFlags & 0x2011L) != 0) {

            this.mboundView5.setVisibility(profitVisibility);
        }
    }

}
