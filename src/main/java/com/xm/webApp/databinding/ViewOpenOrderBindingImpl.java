/*
 * Keeps an open-order row in step with an OrderUiModel. The setters and the model's field-change
 * callbacks OR bits into one dirty mask under the object's lock. Each executeBindings pass takes
 * and clears that mask, reads the model once and rewrites only the views whose bits are set.
 * Values are first computed into locals and then written to the views, each write guarded by the
 * same mask as its computation. A null model leaves the texts empty, the icon disabled, the title
 * with the sell text and closed look, and the detail, container and date views gone.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.presenters.OrderPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Binds an OrderUiModel and an OrderPresenter to the open-order row and passes its two clicks to
 * the mPresenter. Dirty bits: 1 is the whole model, 2 the mPresenter, 4 to 512 single model fields,
 * and 1024 a full rebind.
 */
public class ViewOpenOrderBindingImpl extends ViewOpenOrderBinding implements OnClickListener.Listener {

    /**
     * Gives the detail and tag group views fixed slots 9 and 10 in the 11-entry array that
     * mapBindings fills; the bound views take slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_group, 9);
        sViewsWithIds.put(R.id.tag_group, 10);
    }

    /**
     * Built once in the constructor and reused on every rebind; it is attached to the root layout
     * and reports id 1.
     */
    public final OnClickListener clickCallback1;
    /**
     * Reports id 2 and is attached to the icon view.
     */
    public final OnClickListener clickCallback2;

    /**
     * Taken from slot 7 of the bindings array; only its visibility is bound.
     */
    public final View containerView;
    /**
     * Pending-change bits, read and written only under synchronized(this); invalidateAll in the
     * constructor replaces the -1 start value with the full-rebind bit before any pass runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Root layout from slot 0; it receives the click listener with id 1.
     */
    public final XmConstrainLayout constraintLayout;

    /**
     * mapBindings walks the inflated tree and returns the 11 view slots, which the private
     * constructor casts into typed fields.
     */
    public ViewOpenOrderBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, sViewsWithIds));
    }

    private ViewOpenOrderBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Each cast must match the view type found at its slot, or the constructor throws
        // ClassCastException.
        super(rootView, (XmImageView) bindings[3], (XmTextView) bindings[1], (XmTextView) bindings[5], (XmTextView) bindings[6], (XmTextView) bindings[2], (XmTextView) bindings[8], (XmTextView) bindings[4], bindingComponent);
        this.constraintLayout = (XmConstrainLayout) bindings[0];
        // The layout tags each bound view so mapBindings can find it; the tags are cleared once
        // the views are captured.
        this.constraintLayout.setTag((Object) null);
        this.containerView = (View) bindings[7];
        this.containerView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        // Stores this binding on the root view so the library can look it up from that view later.
        this.setRootTag(rootView);

        // The second argument is the id handed back to _internalCallbackOnClick, which uses it to
        // choose the action.
        this.clickCallback1 = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        this.clickCallback2 = new com.xm.webapp.generated.callback.OnClickListener(this, 2);

        // Starts with a full rebind, so the first pass writes every view and attaches both
        // listeners.
        invalidateAll();
    }

    /**
     * Id 1 comes from the root layout and calls onOrderCancel; id 2 comes from the icon and calls
     * onOrderClick. Presenter and model are read at click time, so the latest setter values are
     * used. A null mPresenter drops the click, and a null model is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        switch (id) {
            case 1:
                OrderPresenter mPresenter = this.mPresenter;
                OrderUiModel orderUiModel = this.mOrderModel;

                if (mPresenter != null) {
                    mPresenter.onOrderCancel(orderUiModel);
                }
                // Returning here keeps case 1 from falling through into case 2; ids other than 1
                // and 2 do nothing.
                return;
            case 2:
                OrderPresenter orderPresenter = this.mPresenter;
                OrderUiModel uiModel = this.mOrderModel;

                if (orderPresenter != null) {
                    orderPresenter.onOrderClick(uiModel);
                }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model field is read once, so every value in this pass comes from the same instance
        // even if setOrderModel swaps it meanwhile.
        OrderUiModel orderUiModel = this.mOrderModel;

        // Defaults for a null model; a value left at its default is never written over a view,
        // because each view write checks the same mask as its computation.
        Drawable iconBtnBg = null;
        int detailVisibility = 0;
        boolean isOpen = false;
        boolean detailsVisible = false;
        boolean containerVisible = false;
        boolean dateVisible = false;
        int containerVisibility = 0;
        int dateVisibility = 0;
        Editable label = null;
        Editable amount = null;
        boolean cancelable = false;
        int tintColor = 0;
        Editable value = null;
        String btnText = null;

        // 2045 covers every bit from 1 to 1024 except 2. A mPresenter change alone recomputes
        // nothing, because the mPresenter is only read on click.
        if ((dirtyFlags & 2045L) != 0) {

            // Each mask is 1024 | field bit | 1. For example, 1033 = 1024 + 8 + 1 refreshes amount
            // on a full rebind, on a new model or on BR.orderInfo.
            if ((dirtyFlags & 1033L) != 0) {

                if (orderUiModel != null) {
                    amount = orderUiModel.descriptionText;
                }
            }

            // Mask 1041 = 1024 + 16 + 1: BR.buttonEnabled refreshes the icon's enabled state from
            // selected.
            if ((dirtyFlags & 1041L) != 0) {

                if (orderUiModel != null) {
                    // A null model leaves this false, so the icon view ends up disabled.
                    cancelable = orderUiModel.selected;
                }
            }

            // Mask 1089 = 1024 + 64 + 1: BR.orderPrice refreshes profitText, shown in valueText.
            if ((dirtyFlags & 1089L) != 0) {

                if (orderUiModel != null) {
                    value = orderUiModel.profitText;
                }
            }

            // Bit 4 (BR.buy) drives the title's background, text and color together, so all
            // three are always written as a set.
            if ((dirtyFlags & 1029L) != 0) {

                if (orderUiModel != null) {
                    isOpen = orderUiModel.isBuy;
                }
                // The bits ORed here go into the local copy only and are dropped when the method
                // returns.
                if ((dirtyFlags & 1029L) != 0) {
                    if (isOpen) {
                        dirtyFlags |= 4276224L;
                    } else {
                        dirtyFlags |= 2138112L;
                    }
                }

                // Example: with a null model isOpen stays false, so the title gets the closed
                // background, the sell string and the disabled color.
                if (isOpen) {
                    // Drawable, string and color are all resolved through the title view's own
                    // context and resources.
                    iconBtnBg = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.binding_order_status_editable_background);
                } else {
                    iconBtnBg = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.binding_order_status_closed_background);
                }

                if (isOpen) {
                    btnText = this.titleText.getResources().getString(R.string.binding_order_buy);
                } else {
                    btnText = this.titleText.getResources().getString(R.string.binding_order_sell);
                }

                if (isOpen) {
                    tintColor = ViewDataBinding.getColorFromResource(
                            this.titleText, R.color.binding_text_primary_bound
                    );
                } else {
                    tintColor = ViewDataBinding.getColorFromResource(
                            this.titleText, R.color.binding_text_disabled_bound
                    );
                }
            }

            // Mask 1153 = 1024 + 128 + 1: BR.hasStopLoss alone recomputes the detail visibility.
            if ((dirtyFlags & 1153L) != 0) {

                if (orderUiModel != null) {
                    // Only hasStopLoss drives the detail text's visibility.
                    detailsVisible = orderUiModel.hasStopLoss;
                }
                if ((dirtyFlags & 1153L) != 0) {
                    if (detailsVisible) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden detail text takes no space in
                // the layout.
                if (detailsVisible) {
                    detailVisibility = 0;
                } else {
                    detailVisibility = 8;
                }
            }

            // Mask 1057 = 1024 + 32 + 1: BR.orderTime refreshes openTimeText, shown in labelText.
            if ((dirtyFlags & 1057L) != 0) {

                if (orderUiModel != null) {
                    label = orderUiModel.openTimeText;
                }
            }

            // Mask 1281 = 1024 + 256 + 1. Only BR.moreIndicators, a new model or a full rebind
            // recompute the container; bits 128 and 512 alone do not.
            if ((dirtyFlags & 1281L) != 0) {

                // The container is shown only when both the details and the date are visible
                if (orderUiModel != null) {
                    containerVisible = orderUiModel.hasStopLoss && orderUiModel.hasTakeProfit;
                }
                if ((dirtyFlags & 1281L) != 0) {
                    if (containerVisible) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                if (containerVisible) {
                    containerVisibility = 0;
                } else {
                    containerVisibility = 8;
                }
            }

            // Mask 1537 = 1024 + 512 + 1: BR.hasTakeProfit alone recomputes the date visibility.
            if ((dirtyFlags & 1537L) != 0) {

                if (orderUiModel != null) {
                    dateVisible = orderUiModel.hasTakeProfit;
                }
                if ((dirtyFlags & 1537L) != 0) {
                    if (dateVisible) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }

                // Example: hasStopLoss true and hasTakeProfit false give a visible detail text, a
                // gone date text and a gone container.
                if (dateVisible) {
                    dateVisibility = 0;
                } else {
                    dateVisibility = 8;
                }
            }
        }

        // Bit 1024 is set only by invalidateAll, so the listeners are attached on full rebinds
        // only.
        if ((dirtyFlags & 1024L) != 0) {

            this.constraintLayout.setOnClickListener(this.clickCallback1);
            this.iconView.setOnClickListener(this.clickCallback2);
        }

        if ((dirtyFlags & 1281L) != 0) {

            this.containerView.setVisibility(containerVisibility);
        }

        if ((dirtyFlags & 1029L) != 0) {

            this.titleText.setBackground(iconBtnBg);
            // A null text leaves the title empty.
            TextViewBindingAdapter.setText(this.titleText, btnText);
            this.titleText.setTextColor(tintColor);
        }

        if ((dirtyFlags & 1041L) != 0) {

            this.iconView.setEnabled(cancelable);
        }

        if ((dirtyFlags & 1089L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, value);
        }

        if ((dirtyFlags & 1153L) != 0) {

            this.detailText.setVisibility(detailVisibility);
        }

        if ((dirtyFlags & 1033L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, amount);
        }

        if ((dirtyFlags & 1537L) != 0) {

            this.dateText.setVisibility(dateVisibility);
        }

        if ((dirtyFlags & 1057L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }

    /**
     * True while any bit is set, even bit 2 alone, after which a pass runs but writes no view.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since the full-rebind bit already selects every section.
            this.dirtyFlags = 1024L;
        }
        // requestRebind schedules a later executeBindings pass instead of binding now.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the model registered in setOrderModel; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeOrderModel((OrderUiModel) object, fieldId);
            default:
                return false;
        }
    }

    // Field ids are the values of the generated BR class
    private boolean onChangeOrderModel(OrderUiModel orderUiModel, int fieldId) {
        // BR._all means the whole model changed and sets bit 1, which is in every model mask.
        // Returning true asks for a rebind, and unknown ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.buy) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.orderInfo) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.buttonEnabled) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BR.orderTime) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BR.orderPrice) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BR.hasStopLoss) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == BR.moreIndicators) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == BR.hasTakeProfit) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setOrderModel(@Nullable OrderUiModel orderUiModel) {
        // Moves the field-change listener from the old model to the new one; with null it only
        // removes the old listener.
        this.updateRegistration(0, orderUiModel);
        this.mOrderModel = orderUiModel;
        synchronized (this) {
            // Bit 1 is in every model mask, so the next pass recomputes all model-driven views.
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of this binding under BR.value, the same id setVariable maps to this
        // setter.
        this.notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(@Nullable OrderPresenter orderPresenter) {
        // Stored without any listener; the click callbacks read this field when a click happens.
        this.mPresenter = orderPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * 147 selects the mPresenter and 226 the model. Other ids return false so the caller knows the
     * variable was not taken. A value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((OrderPresenter) variable);
        } else if (BR.value == variableId) {
            setOrderModel((OrderUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
