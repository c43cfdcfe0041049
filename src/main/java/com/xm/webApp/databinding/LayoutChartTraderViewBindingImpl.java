/*
 * Keeps the chart trader panel's views in step with a TraderViewVM and sends its three button
 * clicks to a ChartTraderViewPresenter. Setters and field-change handlers only set bits in
 * mDirtyFlags while holding the object's lock, then ask for a rebind. executeBindings later takes
 * and clears those bits in one step, re-reads only the view-model fields whose bits are set, and
 * writes them to the views. Each observable field of the view model is registered under a local id
 * from 0 to 8, which is its case in onFieldChange and its flag bit 1 << id. The presenter is never
 * read during binding, only when a click arrives.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.ChartTraderViewPresenter;
import com.xm.webapp.ui.viewmodels.TraderViewVM;

/**
 * Implements OnClickListener.Listener so that the three OnClickListener fields can call back into
 * _internalCallbackOnClick with their source ids.
 */
public class LayoutChartTraderViewBindingImpl extends LayoutChartTraderViewBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that have an id but no bound expression to slots 9 to 14 of the
     * 15-entry array that mapBindings fills; slots 0 to 8 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spread_gradient, 9);
        sViewsWithIds.put(R.id.status_container, 10);
        sViewsWithIds.put(R.id.bottom_text, 11);
        sViewsWithIds.put(R.id.bottom_icon, 12);
        sViewsWithIds.put(R.id.primary_action_container, 13);
        sViewsWithIds.put(R.id.secondary_action_container, 14);
    }
    // pending binding flags, one bit per observed field and variable
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatImageView iconView;
    // listeners
    public final OnClickListener mCallback2;
    /**
     * Each callback carries its own source id: 1 is attached to placeOrderButton, 2 to
     * cancelButton and 3 to openTradeButton.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback3;

    /**
     * mapBindings finds the 15 views under root, using the layout's binding tags and
     * sViewsWithIds, and the private constructor receives the filled array.
     */
    public LayoutChartTraderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private LayoutChartTraderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the superclass constructor's parameters; a slot
        // holding another view type makes its cast throw ClassCastException.
        super(bindingComponent, root
                , (View) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the binding tag that mapBindings matched on, for each bound view in turn.
        this.cancelButton.setTag(null);
        this.statusView.setTag(null);
        // iconView is not a superclass field, so this class keeps it itself, from slot 8.
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.iconView.setTag(null);
        this.placeOrderButton.setTag(null);
        this.askView.setTag(null);
        this.openTradeButton.setTag(null);
        this.bidView.setTag(null);
        this.spreadView.setTag(null);
        this.priceContainer.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Sets the full-rebind bit 0x800, so the first executeBindings attaches the click
        // listeners and reads every field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits; nothing is lost because
            // 0x800 is in every mask that executeBindings tests.
            mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 that the field holds before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.presenter and BR.viewModel are the same ids the setters pass to notifyPropertyChanged.
        if (BR.presenter == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setPresenter((ChartTraderViewPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TraderViewVM) variable);
        } else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(ChartTraderViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x200 is outside mask 0xdff, so a new presenter causes no view writes; clicks
            // read mPresenter when they happen.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(TraderViewVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is in every field mask, so a new view model re-registers and rebinds all
            // nine fields. The click listeners, set only under 0x800, are left as they are.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // asks for a rebind; ids not listed return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAskText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1:
                return onChangeViewModelPriceColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelQuantityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelBidText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 5:
                return onChangeViewModelSpreadText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelQuantityVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAskText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelAskText, int fieldId) {
        // Only BR._all is handled, the id ObservableField and ObservableInt send when set; any
        // other id returns false. Example: askText.set(...) sets bit 0x1, so of the field blocks
        // only the 0xc01 one runs, followed by the askView write.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceColor(androidx.databinding.ObservableInt ViewModelPriceColor, int fieldId) {
        // Bit 0x2 rebuilds both backgrounds from priceColor through mask 0xc02.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionVisibility(androidx.databinding.ObservableInt ViewModelActionVisibility, int fieldId) {
        // Bit 0x4 reaches statusView's visibility through mask 0xc04.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuantityText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantityText, int fieldId) {
        // Bit 0x8 rewrites openTradeButton's text through mask 0xc08.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBidText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelBidText, int fieldId) {
        // Bit 0x10 rewrites bidView's text through mask 0xc10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpreadText(androidx.databinding.ObservableField<java.lang.String> ViewModelSpreadText, int fieldId) {
        // Bit 0x20 rewrites spreadView's text through mask 0xc20.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusVisibility(androidx.databinding.ObservableInt ViewModelStatusVisibility, int fieldId) {
        // Bit 0x40 sets the visibility of iconView and openTradeButton together through mask
        // 0xc40.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuantityVisibility(androidx.databinding.ObservableInt ViewModelQuantityVisibility, int fieldId) {
        // Bit 0x80 sets priceContainer's visibility through mask 0xc80.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        // Bit 0x100 rewrites statusView's text through mask 0xd00.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them while holding the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. When it is null every local stays null or 0, so texts are cleared and
        // visibilities become 0, which is View.VISIBLE.
        TraderViewVM viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelAskText = null;
        android.text.Editable viewModelAskTextGet = null;
        int viewModelPriceColor = 0;
        androidx.databinding.ObservableInt viewModelPriceColorInt0 = null;
        androidx.databinding.ObservableInt viewModelActionVisibility = null;
        int viewModelActionVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantityText = null;
        java.lang.String viewModelQuantityTextGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelBidText = null;
        android.text.Editable viewModelBidTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpreadText = null;
        java.lang.String viewModelSpreadTextGet = null;
        androidx.databinding.ObservableInt viewModelStatusVisibility = null;
        int viewModelStatusVisibilityInt = 0;
        androidx.databinding.ObservableInt viewModelQuantityVisibility = null;
        int viewModelQuantityVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGet = null;
        int viewModelPriceColorInt1 = 0;

        // 0xdff covers every bit except the presenter's 0x200.
        if ((dirtyFlags & 0xdffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.askText
                    viewModelAskText = viewModel.getAskText();
                }
                // Registers the current askText under local id 0 and drops the listener on any
                // earlier instance, so later set calls reach case 0 of onFieldChange. A null value
                // removes the registration.
                updateRegistration(0, viewModelAskText);


                if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModelAskText != null) {
                        // read viewModel.askText.get()
                        viewModelAskTextGet = viewModelAskText.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceColor
                    viewModelPriceColorInt0 = viewModel.getPriceColor();
                }
                updateRegistration(1, viewModelPriceColorInt0);
                // priceColor holds a color resource id, not a color; a null field gives 0.
                viewModelPriceColorInt1 = viewModelPriceColorInt0 != null ? viewModelPriceColorInt0.get() : 0;

                // The resource id is resolved to a color against the root view's context.
                viewModelPriceColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelPriceColorInt1);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionVisibility
                    viewModelActionVisibility = viewModel.getActionVisibility();
                }
                updateRegistration(2, viewModelActionVisibility);


                if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModelActionVisibility != null) {
                        // read viewModel.actionVisibility.get()
                        viewModelActionVisibilityInt = viewModelActionVisibility.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quantityText
                    viewModelQuantityText = viewModel.getQuantityText();
                }
                updateRegistration(3, viewModelQuantityText);


                if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModelQuantityText != null) {
                        // read viewModel.quantityText.get()
                        viewModelQuantityTextGet = viewModelQuantityText.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bidText
                    viewModelBidText = viewModel.getBidText();
                }
                updateRegistration(4, viewModelBidText);


                if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModelBidText != null) {
                        // read viewModel.bidText.get()
                        viewModelBidTextGet = viewModelBidText.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spreadText
                    viewModelSpreadText = viewModel.getSpreadText();
                }
                updateRegistration(5, viewModelSpreadText);


                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelSpreadText != null) {
                        // read viewModel.spreadText.get()
                        viewModelSpreadTextGet = viewModelSpreadText.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusVisibility
                    viewModelStatusVisibility = viewModel.getStatusVisibility();
                }
                updateRegistration(6, viewModelStatusVisibility);


                if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModelStatusVisibility != null) {
                        // read viewModel.statusVisibility.get()
                        viewModelStatusVisibilityInt = viewModelStatusVisibility.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quantityVisibility
                    viewModelQuantityVisibility = viewModel.getQuantityVisibility();
                }
                updateRegistration(7, viewModelQuantityVisibility);


                if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModelQuantityVisibility != null) {
                        // read viewModel.quantityVisibility.get()
                        viewModelQuantityVisibilityInt = viewModelQuantityVisibility.get();
                    }
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                updateRegistration(8, viewModelStatusText);


                if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
                }
            }
        }
        // Listeners are attached only on a full rebind, so later field or variable changes do not
        // reattach them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cancelButton.setOnClickListener(mCallback2);
            this.placeOrderButton.setOnClickListener(mCallback1);
            this.openTradeButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // statusView takes its text from statusText here, but its visibility comes from
            // actionVisibility in the next block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.statusView.setVisibility(viewModelActionVisibilityInt);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // One value, statusVisibility, shows or hides both iconView and openTradeButton.
            this.iconView.setVisibility(viewModelStatusVisibilityInt);
            this.openTradeButton.setVisibility(viewModelStatusVisibilityInt);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askView, viewModelAskTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // openTradeButton's label comes from quantityText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTradeButton, viewModelQuantityTextGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidView, viewModelBidTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Each view gets its own ColorDrawable of the same color rather than one shared
            // drawable.
            this.spreadView.setBackground(new android.graphics.drawable.ColorDrawable(viewModelPriceColor));
            this.priceContainer.setBackground(new android.graphics.drawable.ColorDrawable(viewModelPriceColor));
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spreadView, viewModelSpreadTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // priceContainer is shown or hidden by quantityVisibility.
            this.priceContainer.setVisibility(viewModelQuantityVisibilityInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        ChartTraderViewPresenter presenter = mPresenter;


        // sourceId is the id given to each OnClickListener, and a null presenter makes the click
        // do nothing. Example: tapping cancelButton runs mCallback2, which gives sourceId 2 and
        // calls onCancel. Ids other than 1 to 3 do nothing.
        switch (sourceId) {
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCancel();
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPlaceOrder();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onOpenTrade();
                }
                break;
            }
        }
    }
}
