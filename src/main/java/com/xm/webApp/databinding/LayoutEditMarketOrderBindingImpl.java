/*
 * Binds an OrderHeaderViewModel onto the edit market order layout. It sets the container's
 * background color and visibility and fills seven text views from the model's fields. The model is
 * registered as an observable in slot 0. Each property notification ORs one dirty bit, and
 * executeBindings re-reads only the fields whose masks include that bit or the model and all bits.
 * Reads happen first and view writes second, all from one snapshot of the flags taken under the
 * lock.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public class LayoutEditMarketOrderBindingImpl extends LayoutEditMarketOrderBinding  {

    /**
     * Resource ids of views that have ids but no binding expression, mapped to binding indexes 9
     * to 16 so mapBindings can find them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428171, 9);
        sViewsWithIds.put(2131429242, 10);
        sViewsWithIds.put(2131428169, 11);
        sViewsWithIds.put(2131428248, 12);
        sViewsWithIds.put(2131428259, 13);
        sViewsWithIds.put(2131428254, 14);
        sViewsWithIds.put(2131429240, 15);
        sViewsWithIds.put(2131427914, 16);
    }
    // views for binding
    public final AppCompatTextView dateView;
    public final XmTextView noteView;

    public LayoutEditMarketOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: indexes 0 to 8 are tagged views, and 9 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Index layout: 0 root, 1 side, 2 price, 3 status, 4 quantity, 5 limit, 6 date, 7 container, 8
     * note.
     */
    private LayoutEditMarketOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmLinearLayout) bindings[7]
            , (XmTextView) bindings[2]
            , (XmTextView) bindings[3]
            , (XmTextView) bindings[4]
            , (XmTextView) bindings[5]
            , (XmTextView) bindings[1]
            );
        this.container.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.quantityView.setTag(null);
        this.limitView.setTag(null);
        this.sideView.setTag(null);
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.dateView = (AppCompatTextView) bindings[6];
        this.dateView.setTag(null);
        this.noteView = (XmTextView) bindings[8];
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x400L;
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
        // Only BR.value is accepted; any other id returns false.
        if (BR.value == variableId) {
            setViewModel((OrderHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(OrderHeaderViewModel ViewModel) {
        // Registering first attaches a listener to the new model and detaches it from the previous
        // one, so later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderHeaderViewModel ViewModel, int fieldId) {
        // BR._all marks the whole model dirty. Each other known id sets one bit, and unknown ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.openPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.volumeLabel) {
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
        else if (fieldId == BR.swaps) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dealId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.currentRateStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showCurrentRate) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.currentRate) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColor = 0;
        int viewModelLoadedGoneViewStub = 0;
        boolean viewModelLoaded = false;
        java.lang.String viewModelStrategyText = null;
        OrderHeaderViewModel viewModel = mViewModel;
        android.text.Editable viewModelOpenPriceText = null;
        android.text.Editable viewModelStopLossText = null;
        android.text.Editable viewModelPriceText = null;
        android.text.Editable viewModelTakeProfitText = null;
        android.text.Editable viewModelProfitText = null;
        java.lang.String viewModelOrderId = null;

        // 0x7ff covers bits 0x1 to 0x400. Each inner mask is one property bit plus the model bit
        // 0x1 and the all bit 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x80 (currentRateStyle) drives the container background color.
            if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                }
            }
            // 0x200 (currentRate) drives the note view.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.openPriceText
                    viewModelOpenPriceText = viewModel.openPriceText;
                }
            }
            // 0x4 (quantity) drives the price view; with a null model the text stays null.
            if ((dirtyFlags & 0x405L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderText
                    viewModelStopLossText = viewModel.orderText;
                }
            }
            // 0x2 (openPrice) drives the side view.
            if ((dirtyFlags & 0x403L) != 0) {
                if (viewModel != null) {
                    // read viewModel.takeProfitText
                    viewModelTakeProfitText = viewModel.takeProfitText;
                }
            }
            // 0x10 (profitLoss) drives the quantity view.
            if ((dirtyFlags & 0x411L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
            }
            // 0x20 (swaps) drives the limit view.
            if ((dirtyFlags & 0x421L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profitText
                    viewModelProfitText = viewModel.profitText;
                }
            }
            // 0x100 (showCurrentRate) drives container visibility: loaded gives VISIBLE, not
            // loaded or a null model gives GONE. The bits 0x1000 and 0x800 only mark the branch in
            // the local copy.
            if ((dirtyFlags & 0x501L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.loaded;
                    }
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelLoaded) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.loaded ? View.VISIBLE : View.GONE
                    viewModelLoadedGoneViewStub = ((viewModelLoaded) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x8 (volumeLabel) drives the status view; the string resource is picked from the
            // platform type read from preferences.
            if ((dirtyFlags & 0x409L) != 0) {
                if (viewModel != null) {
                    // the label depends on the account's platform type
                    if (viewModel.preferences.getPlatformType().isAppPlatform()) {
                        viewModelStrategyText = viewModel.getApplication().getString(R.string.order_ticket_volume);
                    }
                    else {
                        viewModelStrategyText = viewModel.getApplication().getString(R.string.order_ticket_lots);
                    }
                }
            }
            // 0x40 (dealId) drives the date view.
            if ((dirtyFlags & 0x441L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderId
                    viewModelOrderId = viewModel.orderId;
                }
            }
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // A null model leaves the color at 0 for the ColorDrawable.
            this.container.setBackground(new android.graphics.drawable.ColorDrawable(viewModelTextColor));
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Hides or shows the container with every view inside it.
            this.container.setVisibility(viewModelLoadedGoneViewStub);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelStopLossText);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelStrategyText);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, viewModelPriceText);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitView, viewModelProfitText);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sideView, viewModelTakeProfitText);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelOrderId);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, viewModelOpenPriceText);
        }
    }
    /* dirty flags
        0x1L: viewModel
        0x2L: viewModel.takeProfitText
        0x4L: viewModel.stopLossText
        0x8L: strategy label
        0x10L: viewModel.priceText
        0x20L: viewModel.profitText
        0x40L: viewModel.orderId
        0x80L: viewModel.textColor
        0x100L: viewModel.loaded
        0x200L: viewModel.openPriceText
        0x400L: all bindings
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
