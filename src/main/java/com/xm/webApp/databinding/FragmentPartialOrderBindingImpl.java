/*
 * Binds the partial close screen. It copies text, enabled states and the error row's visibility
 * from an OrderPartialCloseViewModel into the views, and sends user input back. Each edit of the
 * volume field reaches dispatchTextChanged through the text-changed callback. That method checks
 * the volume against the order and symbol info, writes the outcome into the view model and
 * notifies BR.error and BR.buttonEnabled. Those notifications come back through onFieldChange as
 * dirty bits, and the next executeBindings applies them. A debounced click on the close button
 * reaches the presenter's onConfirmClose.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.contract.feature_orders.helpers.OrderHelper;
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.webTrader.models.external.order.OrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.generated.callback.OnTextChanged;
import com.xm.webapp.ui.presenters.PartialCloseOrderPresenter;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.ui.viewmodels.OrderPartialCloseViewModel;
import com.xm.webapp.ui.viewmodels.TraderViewModel;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;
import com.xm.webtraderutils.helpers.NumbersHelper;
import com.xm.webtraderutils.helpers.TextUtils;

public class FragmentPartialOrderBindingImpl
extends FragmentPartialOrderBinding
implements OnTextChanged.Listener,
OnClickListener.Listener {
    /**
     * Tells mapBindings that the layout at index 1 includes layout_edit_market_order, bound at
     * index 10 of 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, mapped to binding indices 11 to 14, so mapBindings
     * still finds them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These three views have no field in the base class; only this implementation reaches them.
     */
    public final TextView profitTextView;
    public final XmLinearLayout errorLayout;
    public final XmButton closeButton;
    public final OnTextChanged textChangedCallback;
    public final OnClickListener clickCallback;
    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with the full-refresh bit
     * 131072.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_edit_market_order"}, new int[]{10}, new int[]{R.layout.layout_edit_market_order});
        sViewsWithIds = new SparseIntArray();
        FragmentPartialOrderBindingImpl.sViewsWithIds.put(2131429019, 11);
        FragmentPartialOrderBindingImpl.sViewsWithIds.put(2131429299, 12);
        FragmentPartialOrderBindingImpl.sViewsWithIds.put(R.id.seekBar, 13);
        FragmentPartialOrderBindingImpl.sViewsWithIds.put(2131427509, 14);
    }

    public FragmentPartialOrderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private FragmentPartialOrderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LayoutEditMarketOrderBinding)bindings[10], (XmTextView)bindings[8], (XmTextView)bindings[5], (XmTextView)bindings[2], (XmTextView)bindings[4], (SeekBar)bindings[13], (XmEditText)bindings[3]);
        // Links the included binding so its rebind requests go through this binding.
        this.setContainedBinding(this.editMarketOrderLayout);
        ((NestedScrollView)bindings[0]).setTag(null);
        ((XmConstrainLayout)bindings[1]).setTag(null);
        this.profitTextView = (TextView)bindings[6];
        this.profitTextView.setTag(null);
        this.errorLayout = (XmLinearLayout)bindings[7];
        this.errorLayout.setTag(null);
        this.closeButton = (XmButton)bindings[9];
        this.closeButton.setTag(null);
        this.rangeTextView.setTag(null);
        this.orderVolumeTextView.setTag(null);
        this.unitTextView.setTag(null);
        this.volumeInputTextView.setTag(null);
        this.volumeEditText.setTag(null);
        this.setRootTag(view);
        // Callback id 2 is the sourceId passed later to _internalCallbackOnClick.
        this.textChangedCallback = new OnTextChanged(this);
        this.clickCallback = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first pass fills every view and attaches both
        // listeners.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PartialCloseOrderPresenter partialCloseOrderPresenter = this.presenter;
        if (partialCloseOrderPresenter == null) return;
        partialCloseOrderPresenter.onConfirmClose();
    }

    @Override
    public final void dispatchTextChanged(int start, int before, int count, CharSequence charSequence) {
        OrderPartialCloseViewModel orderPartialCloseViewModel = this.viewModel;
        if (orderPartialCloseViewModel == null) return;
        if (count <= 0 && before <= 0) return;
        if (orderPartialCloseViewModel.order == null || orderPartialCloseViewModel.symbolInfo == null) return;
        boolean empty = TextUtils.isEmpty(charSequence);
        boolean valid = false;
        // Clearing the field counts as an error. The volume is set to 0, range hint 1 is shown,
        // and initialized becomes false, which keeps the close button disabled.
        if (empty) {
            orderPartialCloseViewModel.updateRange(1);
            orderPartialCloseViewModel.volume = 0.0;
            orderPartialCloseViewModel.updateVolumeText(0.0);
            orderPartialCloseViewModel.hasError = true;
            // BR.error maps to bit 8192 (error row) and BR.buttonEnabled to bit 32768 (close
            // button), so only those views refresh.
            orderPartialCloseViewModel.notifyPropertyChanged(BR.error);
            orderPartialCloseViewModel.initialized = false;
            orderPartialCloseViewModel.notifyPropertyChanged(BR.buttonEnabled);
            return;
        }
        // Outside lot mode the input is divided by the contract size to get lots. For example,
        // 50000 with a contract size of 100000 becomes 0.5.
        double volume = NumbersHelper.parseDouble(String.valueOf(charSequence));
        if (!orderPartialCloseViewModel.isLotMode()) {
            volume /= orderPartialCloseViewModel.symbolInfo.getContractSize();
        }
        boolean outOfRange = false;
        // The range check only applies when the order holds more than the minimum volume. Within
        // it, the volume must not exceed the order volume or fall below the larger of step and
        // minimum. For example, with order 1.0, min 0.01 and step 0.01, an input of 1.5 is out of
        // range.
        if (orderPartialCloseViewModel.order.getVolume() > orderPartialCloseViewModel.symbolInfo.getMinVolume()
                && (volume > orderPartialCloseViewModel.order.getVolume()
                        || volume < Math.max(orderPartialCloseViewModel.symbolInfo.getVolumeStep(), orderPartialCloseViewModel.symbolInfo.getMinVolume()))) {
            outOfRange = true;
        }
        // With the same numbers, 0.015 passes the range check but is not a multiple of 0.01, so it
        // takes the step branch below.
        boolean validStep = OrderHelper.isMultipleOf(volume, orderPartialCloseViewModel.symbolInfo.getVolumeStep());
        // A range error takes precedence over a step error. Either one stores volume 0, with hint
        // 1 for range and hint 2 for step. A valid input such as 0.5 is stored as is.
        if (outOfRange) {
            orderPartialCloseViewModel.updateRange(1);
            orderPartialCloseViewModel.volume = 0.0;
        } else if (!validStep) {
            orderPartialCloseViewModel.updateRange(2);
            orderPartialCloseViewModel.volume = 0.0;
        } else {
            orderPartialCloseViewModel.volume = volume;
        }
        // The volume text always follows the stored volume, so it shows 0 after any error.
        orderPartialCloseViewModel.updateVolumeText(orderPartialCloseViewModel.volume);
        orderPartialCloseViewModel.hasError = outOfRange || !validStep;
        orderPartialCloseViewModel.notifyPropertyChanged(BR.error);
        if (!outOfRange && validStep) {
            valid = true;
        }
        // initialized is true only for a valid volume. It feeds closeEnabled in the next pass,
        // together with tradability and isEdited.
        orderPartialCloseViewModel.initialized = valid;
        orderPartialCloseViewModel.notifyPropertyChanged(BR.buttonEnabled);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderHeaderViewModel orderHeaderViewModel = this.headerViewModel;
        OrderPartialCloseViewModel orderPartialCloseViewModel = this.viewModel;
        boolean editEnabled = false;
        boolean closeEnabled;
        int errorVisibility;
        String volumeInput;
        Editable volumeValue;
        String unitLabel;
        String rangeText;
        TextView.OnEditorActionListener editorActionListener;
        Editable orderVolumeText;
        String buttonText;
        Editable profitText;
        InputFilter[] inputFilters;
        // 0x3ffe4 covers bit 4, every property bit and the full-refresh bit. When none is set, the
        // defaults below are never used, because every setter that reads them is gated by a mask
        // inside this one.
        if ((flags & 0x3ffe4L) != 0L) {
            // 0x30004 is bit 4, buttonText (65536) and full refresh. Here volumeText becomes the
            // close button's label.
            if ((flags & 0x30004L) != 0L && orderPartialCloseViewModel != null) {
                buttonText = orderPartialCloseViewModel.volumeText;
            } else {
                buttonText = null;
            }
            SymbolInfoModel symbolInfo;
            // 0x28004 adds buttonEnabled (32768). The button is enabled only if the volume is
            // valid, the symbol info is present and tradable, and the view model's isEdited is
            // true. For example, a valid volume that was never edited leaves it disabled.
            if ((flags & 0x28004L) != 0L && orderPartialCloseViewModel != null && orderPartialCloseViewModel.initialized && (symbolInfo = orderPartialCloseViewModel.symbolInfo) != null && symbolInfo.isTradable() && orderPartialCloseViewModel.isEdited) {
                closeEnabled = true;
            } else {
                closeEnabled = false;
            }
            // 0x21004 adds estimatedPnL (4096) for the profit text.
            if ((flags & 0x21004L) != 0L && orderPartialCloseViewModel != null) {
                profitText = orderPartialCloseViewModel.profitText;
            } else {
                profitText = null;
            }
            // 0x22004 adds error (8192). hasError picks visibility 0 (VISIBLE) for the error row
            // and 8 (GONE) otherwise. A missing view model counts as no error.
            long errorFlags = flags & 0x22004L;
            if (errorFlags != 0L) {
                boolean hasError;
                if (orderPartialCloseViewModel != null) {
                    hasError = orderPartialCloseViewModel.hasError;
                } else {
                    hasError = false;
                }
                if (errorFlags != 0L) {
                    flags |= hasError ? 524288L : 262144L;
                }
                if (!hasError) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                errorVisibility = 0;
            }
            // 0x20404 is maxQuantity (1024), whose orderVolumeText goes to volumeInputTextView.
            // 0x20084 is quantityVolume (128), whose volumeInput becomes the edit text's content.
            volumeInput = (flags & 0x20404L) != 0L && orderPartialCloseViewModel != null ? orderPartialCloseViewModel.orderVolumeText : null;
            volumeValue = (flags & 0x20084L) != 0L && orderPartialCloseViewModel != null ? orderPartialCloseViewModel.volumeInput : null;
            // 0x20024 is quantityLabel (32). isLotMode chooses between two string resources read
            // through the view model's context.
            unitLabel = (flags & 0x20024L) != 0L && orderPartialCloseViewModel != null
                    ? orderPartialCloseViewModel.isLotMode() ? orderPartialCloseViewModel.getContext().getString(R.string.order_ticket_volume) : orderPartialCloseViewModel.getContext().getString(R.string.order_ticket_lots) : null;
            // 0x24004 is hintMessage (16384), which feeds the range text.
            rangeText = (flags & 0x24004L) != 0L && orderPartialCloseViewModel != null ? orderPartialCloseViewModel.rangeText : null;
            // 0x20044 is editTextEnabled (64). The field is editable only if the order's volume
            // converts to a seek bar value above 0 for this symbol; a missing order or symbol info
            // leaves it disabled.
            if ((flags & 0x20044L) != 0L && orderPartialCloseViewModel != null) {
                OrderModel order = orderPartialCloseViewModel.order;
                if (order != null) {
                    SymbolInfoModel orderSymbolInfo = orderPartialCloseViewModel.symbolInfo;
                    if (orderSymbolInfo != null && OrderPartialCloseViewModel.getSeekBarValueFromVolume(order.getVolume(), orderSymbolInfo) > 0) {
                        editEnabled = true;
                    }
                }
            }
            // 0x20104 is onEditorActionListener (256), 0x20204 is inputFilters (512) and 0x20804
            // is quantityAmount (2048), whose labelText goes to orderVolumeTextView.
            editorActionListener = (flags & 0x20104L) != 0L && orderPartialCloseViewModel != null ? orderPartialCloseViewModel.editorActionListener : null;
            if ((flags & 0x20204L) != 0L && orderPartialCloseViewModel != null) {
                inputFilters = orderPartialCloseViewModel.inputFilters;
            } else {
                inputFilters = null;
            }
            if ((flags & 0x20804L) != 0L && orderPartialCloseViewModel != null) {
                orderVolumeText = orderPartialCloseViewModel.labelText;
            } else {
                orderVolumeText = null;
            }
        } else {
            editEnabled = false;
            closeEnabled = false;
            errorVisibility = 0;
            editorActionListener = null;
            orderVolumeText = null;
            buttonText = null;
            profitText = null;
            volumeInput = null;
            volumeValue = null;
            unitLabel = null;
            rangeText = null;
            inputFilters = null;
        }
        // 0x20002 is a header view model swap, a header change or a full refresh. The header is
        // read outside the gate above because bit 2 lies outside it.
        if ((flags & 0x20002L) != 0L) {
            this.editMarketOrderLayout.setViewModel(orderHeaderViewModel);
        }
        if ((flags & 0x21004L) != 0L) {
            TextViewBindingAdapter.setText(this.profitTextView, profitText);
        }
        if ((flags & 0x22004L) != 0L) {
            this.errorLayout.setVisibility(errorVisibility);
        }
        if ((flags & 0x28004L) != 0L) {
            this.closeButton.setEnabled(closeEnabled);
        }
        // Only a full refresh attaches the listeners. The callbacks are final fields, so the one
        // attachment from the constructor's first pass is enough.
        if ((flags & 0x20000L) != 0L) {
            BindingAdapterKt.setDebouncedClickListener(this.closeButton, this.clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.volumeEditText, null, this.textChangedCallback, null, null);
        }
        if ((flags & 0x30004L) != 0L) {
            TextViewBindingAdapter.setText(this.closeButton, buttonText);
        }
        if ((flags & 0x24004L) != 0L) {
            TextViewBindingAdapter.setText(this.rangeTextView, rangeText);
        }
        if ((flags & 0x20804L) != 0L) {
            TextViewBindingAdapter.setText(this.orderVolumeTextView, orderVolumeText);
        }
        if ((flags & 0x20024L) != 0L) {
            TextViewBindingAdapter.setText(this.unitTextView, unitLabel);
        }
        if ((flags & 0x20404L) != 0L) {
            TextViewBindingAdapter.setText(this.volumeInputTextView, volumeInput);
        }
        if ((flags & 0x20044L) != 0L) {
            this.volumeEditText.setEnabled(editEnabled);
        }
        if ((flags & 0x20084L) != 0L) {
            TextViewBindingAdapter.setText(this.volumeEditText, volumeValue);
        }
        if ((flags & 0x20104L) != 0L) {
            TextView editText = this.volumeEditText;
            editText.setOnEditorActionListener(editorActionListener);
        }
        if ((flags & 0x20204L) != 0L) {
            TextView editText = this.volumeEditText;
            // A null array leaves the edit text's current filters in place rather than clearing
            // them.
            if (inputFilters != null) {
                editText.setFilters(inputFilters);
            }
        }
        // Runs the included binding after its view model was set above, so the header shows in the
        // same frame.
        ViewDataBinding.executeBindingsOn(this.editMarketOrderLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts if this binding has dirty bits or the included binding reports
            // its own.
            if (this.dirtyFlags != 0L) return true;
        }
        if (!this.editMarketOrderLayout.hasPendingBindings()) return false;
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-refresh bit, which every view model mask includes, so
            // everything is recomputed and the listeners are reattached.
            this.dirtyFlags = 131072;
        }
        // The included binding is invalidated as well, so its views redraw too.
        this.editMarketOrderLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) return false;
                    object = (TraderViewModel)object;
                    if (fieldId != BR._all) return false;
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                object = (OrderPartialCloseViewModel)object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                if (fieldId == BR.quantityLabel) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                        return true;
                    }
                }
                if (fieldId == BR.editTextEnabled) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                        return true;
                    }
                }
                if (fieldId == BR.quantityVolume) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                        return true;
                    }
                }
                if (fieldId == BR.onEditorActionListener) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                        return true;
                    }
                }
                if (fieldId == BR.inputFilters) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                        return true;
                    }
                }
                if (fieldId == BR.maxQuantity) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                        return true;
                    }
                }
                if (fieldId == BR.quantityAmount) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                        return true;
                    }
                }
                if (fieldId == BR.estimatedPnL) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                        return true;
                    }
                }
                if (fieldId == BR.error) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                        return true;
                    }
                }
                if (fieldId == BR.hintMessage) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384L;
                        return true;
                    }
                }
                if (fieldId == BR.buttonEnabled) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768L;
                        return true;
                    }
                }
                if (fieldId != BR.buttonText) return false;
                synchronized (this) {
                    this.dirtyFlags |= 65536L;
                    return true;
                }
            }
            object = (OrderHeaderViewModel)object;
            if (fieldId != BR._all) return false;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        object = (LayoutEditMarketOrderBinding)object;
        if (fieldId != BR._all) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        this.editMarketOrderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.presenter == variableId) {
            this.presenter = (PartialCloseOrderPresenter)value;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(BR.presenter);
            super.requestRebind();
            return true;
        }
        if (BR.headerValue == variableId) {
            OrderHeaderViewModel orderHeaderViewModel = (OrderHeaderViewModel)value;
            this.updateRegistration(1, orderHeaderViewModel);
            this.headerViewModel = orderHeaderViewModel;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(BR.headerValue);
            super.requestRebind();
            return true;
        }
        if (BR.value == variableId) {
            OrderPartialCloseViewModel orderPartialCloseViewModel = (OrderPartialCloseViewModel)value;
            this.updateRegistration(2, orderPartialCloseViewModel);
            this.viewModel = orderPartialCloseViewModel;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(BR.value);
            super.requestRebind();
            return true;
        }
        if (BR.trader != variableId) return false;
        value = (TraderViewModel)value;
        return true;
    }
}
