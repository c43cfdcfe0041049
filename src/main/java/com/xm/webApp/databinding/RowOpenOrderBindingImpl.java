/*
 * Wraps an included order view in a padded container and keeps both in step with an order model
 * and presenter. setVariable stores the model (observed through slot 1) or the presenter (not
 * observed) and sets a dirty bit, and onFieldChange sets bits when the model reports a change.
 * executeBindings takes the bits, derives the container's start and end padding from the model's
 * showDivider flag, forwards model and presenter to the nested ViewOpenOrderBinding, and then runs
 * that binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * the nested binding, so parent and child stay aligned.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.presenters.OrderPresenter;

public class RowOpenOrderBindingImpl extends RowOpenOrderBinding  {

    /**
     * The root (slot 0) includes view_open_order, whose binding mapBindings places at index 2 of a
     * three-slot array. Index 1 is the padded FrameLayout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_open_order"},
            new int[] {2},
            new int[] {R.layout.view_open_order});
    }
    public final ViewOpenOrderBinding orderBinding;
    public final FrameLayout paddedContainer;

    public RowOpenOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private RowOpenOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.orderBinding = (ViewOpenOrderBinding) bindings[2];
        // Registers the included binding as a child so its rebind requests pass through this
        // binding.
        setContainedBinding(this.orderBinding);
        this.paddedContainer = (FrameLayout) bindings[1];
        this.paddedContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x1a, 0x14, 0x12), so padding,
                // presenter and model are all refreshed, and the child is invalidated too.
                mDirtyFlags = 0x10L;
        }
        orderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.insetSeparator == variableId) {
                // Accepted for the layout but not bound to any view.
                OrderUiModel unusedModel = (OrderUiModel) variable;
            }
            else if (BR.presenter == variableId) {
                this.mOrderPresenter = (OrderPresenter) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(BR.presenter);
                super.requestRebind();
            }
            else if (BR.value == variableId) {
                OrderUiModel orderModel = (OrderUiModel) variable;
                // Moves the slot-1 observer to the new model, or drops it on null, so changes on a
                // replaced model are ignored.
                updateRegistration(1, orderModel);
                this.mOrderModel = orderModel;
                synchronized(this) {
                    // 0x2 hits masks 0x1a and 0x12, so padding is recomputed and the model
                    // re-sent, but the presenter (0x14) is not.
                    mDirtyFlags |= 0x2L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this row.
        orderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItem((OrderUiModel) object, fieldId);
            case 1 :
                return onChangeOrderModel((OrderUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItem(OrderUiModel orderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderModel(OrderUiModel orderModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // BR.insetSeparator sets only the expanded-state bit. Padding is recomputed (mask 0x1a),
        // but setOrderModel is not called again (mask 0x12 lacks 0x8).
        if (fieldId == BR.insetSeparator) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        boolean orderModelExpanded = false;
        OrderPresenter orderPresenter = mOrderPresenter;
        OrderUiModel orderModel = mOrderModel;
        float orderModelExpandedViewDimension = 0f;

        // Example: showDivider true gives padding equal to the activity_main_padding dimension in
        // pixels on both sides. False, or a null model, gives 0.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (orderModel != null) {
                    orderModelExpanded = orderModel.showDivider;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(orderModelExpanded) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Expanded rows get horizontal padding, collapsed rows none.
                orderModelExpandedViewDimension = ((orderModelExpanded) ? (paddedContainer.getResources().getDimension(R.dimen.activity_main_padding)) : (0f));
        }
        // The nested binding gets the presenter only on a presenter change or full rebind, and the
        // model only on a model change or full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            this.orderBinding.setPresenter(orderPresenter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.orderBinding.setOrderModel(orderModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Start and end padding follow layout direction, so the inset flips sides in
            // right-to-left layouts.
            ViewBindingAdapter.setPaddingStart(this.paddedContainer, orderModelExpandedViewDimension);
            ViewBindingAdapter.setPaddingEnd(this.paddedContainer, orderModelExpandedViewDimension);
        }
        // Runs the nested binding's pending work now, so the values just passed to it show in the
        // same pass.
        executeBindingsOn(orderBinding);
    }
    // Dirty flags: 0x1 local field 0, 0x2 order model, 0x4 presenter, 0x8 expanded state, 0x10 full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
