/*
 * Binds a close-by order screen made of a root linear layout, an included edit-market-order
 * header, a text view, a card, a button and an order recycler. Two observable view models are
 * registered in slots 0 and 1, and a presenter is held without being observed. setVariable and
 * onFieldChange record each change as bits in mDirtyFlags and ask for a rebind. executeBindings
 * then snapshots those bits and updates only the views whose masks they hit. A button click goes
 * through mCallback1 back into this binding, which forwards it to whatever presenter is set at
 * that moment.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.trading.common.ui.BindingAdapterKt;
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapterKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.adapter.CloseByAdapter;
import com.xm.webapp.ui.presenters.CloseByPresenter;
import com.xm.webapp.ui.viewmodels.CloseByViewModel;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmCardView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmTextView;

public class FragmentCloseByOrderBindingImpl extends FragmentCloseByOrderBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings that the root at index 0 includes layout_edit_market_order, and that its
     * binding lands at index 5 of the 6-entry bindings array.
     */
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_edit_market_order"}, new int[]{5}, new int[]{R.layout.layout_edit_market_order});
    }

    @NonNull
    public final LayoutEditMarketOrderBinding mboundView0;
    @NonNull
    public final XmCardView mboundView2;
    @NonNull
    public final OnClickListener mCallback1;
    @NonNull
    public final XmTextView mboundView1;
    @NonNull
    public final XmButton mboundView4;
    /**
     * Bits are 1 header model, 2 close-by model, 4 presenter, 8 adapter, 16 buttonEnabled, 32
     * buttonText and 64 full rebind. The field starts with every bit set, but the constructor's
     * invalidateAll narrows it to 64. Reads and writes take this object's lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentCloseByOrderBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated root and returns entries indexed the way the casts below
        // expect: 0 root, 1 text view, 2 card, 3 recycler, 4 button, 5 included header binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private FragmentCloseByOrderBindingImpl(final DataBindingComponent bindingComponent,
                                            final View root,
                                            final Object[] bindings) {
        super(bindingComponent, root, (XmRecycleView)bindings[3]);
        this.mboundView0 = (LayoutEditMarketOrderBinding)bindings[5];
        // Links the included header binding to this one as its container.
        this.setContainedBinding(this.mboundView0);
        ((XmLinearLayout)bindings[0]).setTag(null);
        this.mboundView1 = (XmTextView)bindings[1];
        // Clears the marker tags the layout used for lookup once mapBindings has resolved the
        // views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (XmCardView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (XmButton)bindings[4];
        this.mboundView4.setTag(null);
        this.orderRecycler.setTag(null);
        this.setRootTag(root);
        // Source id 1 is what this listener passes back to _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass with bit 64, which lies in every mask, so each view is set
        // once.
        this.invalidateAll();
    }

    /**
     * There is only one clickable source, so sourceId is not checked. The presenter is read when
     * the click happens, which is why setting it (bit 4) needs no view update and appears in no
     * mask.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg0) {
        final CloseByPresenter presenter = this.mCloseByPresenter;
        if (presenter != null) {
            presenter.onCloseByClick();
        }
    }

    /**
     * Slot 0 holds the header model and slot 1 the close-by model, matching the updateRegistration
     * calls in setVariable. Returning true asks for a rebind; false means the change touches
     * nothing bound here.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                final CloseByViewModel vm = (CloseByViewModel)object;
                // BR._all means the whole object changed, so it is marked like a replaced view
                // model (bit 2). Other fields dirty only the bindings that read them.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == BR.adapter) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                } else if (fieldId == BR.buttonEnabled) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                } else if (fieldId == BR.buttonText) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
        } else {
            // The header model marks bit 1 only when it reports a whole-object change; a
            // single-field notification returns false.
            final OrderHeaderViewModel vm = (OrderHeaderViewModel)object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change raised while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderHeaderViewModel mOrderHeaderViewModel = this.mOrderHeaderViewModel;
        final String headerText;
        final CloseByViewModel mCloseByViewModel = this.mCloseByViewModel;
        int buttonVisibility = 0;
        final boolean pricingRequired;
        CloseByAdapter mView = null;
        int detailsVisibility = 0;
        // 122 is 64|32|16|8|2, the union of every mask that reads the close-by model. When none of
        // these bits is set, the model-derived locals keep their defaults.
        if ((dirtyFlags & 122L) != 0) {


            // 98 is 64|32|2, so a full rebind, a buttonText change or a new close-by model
            // re-reads message. A null model yields null.
            if (((dirtyFlags & 98L) != 0)) {

                    if (mCloseByViewModel != null) {
                        // read mCloseByViewModel.message
                        headerText = mCloseByViewModel.message;
                    }
                    else {
                        headerText = null;
                    }
            }
            else {
                headerText = null;
            }
            // 82 is 64|16|2, so a buttonEnabled change re-reads showMessage. A null model yields
            // false.
            if (((dirtyFlags & 82L) != 0)) {

                    if (mCloseByViewModel != null) {
                        // read mCloseByViewModel.showMessage
                        pricingRequired = mCloseByViewModel.showMessage;
                    }
                    else {
                        pricingRequired = false;
                    }
            }
            else {
                pricingRequired = false;
            }
            // 74 is 64|8|2. For example, after only an adapter change the flags are 8, so this
            // branch runs while the 98 and 82 branches produce values that are never applied.
            if (((dirtyFlags & 74L) != 0)) {

                    if (mCloseByViewModel != null) {
                        // read mCloseByViewModel.adapter
                        mView = mCloseByViewModel.adapter;
                    }


                // A null adapter, or a null model, selects 8 (View.GONE) for the card and button
                // and 0 (View.VISIBLE) for the text view. A present adapter swaps the two.
                final boolean mViewJavaLangObjectNull = (mView) == (null);
                if((dirtyFlags & 74L) != 0) {
                    if(mViewJavaLangObjectNull) {
                            dirtyFlags |= 1280L;
                    }
                    else {
                            dirtyFlags |= 640L;
                    }
                }


                    // read mView == null ? 8 : 0
                    buttonVisibility = ((mViewJavaLangObjectNull) ? (8) : 0);
                    // read mView == null ? 0 : 8
                    detailsVisibility = ((mViewJavaLangObjectNull) ? (0) : (8));
            }
        }
        else {
            headerText = null;
            pricingRequired = false;
        }
        // 65 is 64|1, so a replaced header model or a full rebind hands the header model to the
        // included binding.
        if ((dirtyFlags & 65L) != 0) {
            this.mboundView0.setViewModel(mOrderHeaderViewModel);
        }
        if ((dirtyFlags & 74L) != 0) {
            this.mboundView1.setVisibility(detailsVisibility);
            this.mboundView2.setVisibility(buttonVisibility);
            this.mboundView4.setVisibility(buttonVisibility);
            // bindItems receives a null item list and only the adapter taken from the close-by
            // model.
            DataBindingListAdapterKt.bindItems(this.orderRecycler, null, mView);
        }
        if ((dirtyFlags & 82L) != 0) {
            // The button's enabled state follows showMessage.
            this.mboundView4.setEnabled(pricingRequired);
        }
        if ((dirtyFlags & 64L) != 0) {
            // Only a full rebind (bit 64) attaches the debounced listener. The callback object
            // never changes, so later passes skip this step.
            BindingAdapterKt.setDebouncedClickListener(this.mboundView4, this.mCallback1);
        }
        if ((dirtyFlags & 98L) != 0) {
            // message becomes the button's text.
            TextViewBindingAdapter.setText(this.mboundView4, headerText);
        }
        // Runs the included header's pending bindings after this binding has set its variable.
        executeBindingsOn(mboundView0);
    }

    /**
     * Reports pending work if any of its own bits remain or the included header still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 64 rather than OR-ing them, and also invalidates the included header
     * before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false for an unknown id. The two view models are registered in slots 0 and 1 so
     * their change events reach onFieldChange; passing null clears that slot's registration.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.headerValue == variableId) {
            final OrderHeaderViewModel model = (OrderHeaderViewModel) variable;
            updateRegistration(0, model);
            this.mOrderHeaderViewModel = model;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.headerValue);
            super.requestRebind();
        } else if (BR.value == variableId) {
            final CloseByViewModel model = (CloseByViewModel) variable;
            updateRegistration(1, model);
            this.mCloseByViewModel = model;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        } else if (BR.presenter == variableId) {
            // The presenter is stored without any observation.
            this.mCloseByPresenter = (CloseByPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards the owner to the included header binding as well.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
}
