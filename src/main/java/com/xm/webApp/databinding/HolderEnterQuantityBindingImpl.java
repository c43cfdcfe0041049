/*
 * Binds a quantity input field and its TextInputLayout to a QuantityUiModel. Changes to the
 * model's hint, error flag, editor action listener or input filters set bits in mDirtyFlags.
 * executeBindings pushes those values to the views and, when an error is flagged, builds the error
 * text from the model's limits. Typed text flows back through dispatchTextChanged, which validates
 * the quantity, writes errorType and hasError into the model and notifies it. That notification
 * sets 0x4 here again, closing the loop to a new binding pass.
 */
package com.xm.webapp.databinding;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.xm.contract.feature_orders.helpers.OrderHelper;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnTextChanged;
import com.xm.webapp.ui.models.holders.QuantityUiModel;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webapp.views.custom.XmTextInputLayout;
import com.xm.webtraderutils.helpers.NumbersHelper;
import com.xm.webtraderutils.helpers.TextUtils;

public class HolderEnterQuantityBindingImpl extends HolderEnterQuantityBinding implements OnTextChanged.Listener {

    /**
     * Bit layout: 0x1 model, 0x2 hint, 0x4 hasError, 0x8 onEditorActionListener, 0x10
     * inputFilters, 0x20 full invalidation. 0x40 and 0x80 exist only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final TextInputLayout inputLayout;
    public final OnTextChanged textWatcher;

    public HolderEnterQuantityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the TextInputLayout and index 1 is the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private HolderEnterQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (XmEditText) bindings[1]);
        this.inputLayout = (TextInputLayout) bindings[0];
        this.inputLayout.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        textWatcher = new OnTextChanged(this);
        // Sets the mask to exactly 0x20. Every mask in executeBindings includes 0x20, so the first
        // pass applies every value and installs the text watcher.
        invalidateAll();
    }

    // variable and field ids come from the generated BR class
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.value == variableId) {
            QuantityUiModel UiModel = (QuantityUiModel) variable;
            // Moves the observer on local field 0 to the new model, so its notifications,
            // including the one sent from dispatchTextChanged, reach onChangeUiModel.
            updateRegistration(0, UiModel);
            this.uiModel = UiModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((QuantityUiModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUiModel(QuantityUiModel UiModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hint) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hasError) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.onEditorActionListener) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.inputFilters) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String uiModelErrorMessage = null;
        InputFilter[] uiModelInputFilters = null;
        TextView.OnEditorActionListener uiModelEditorActionListener = null;
        QuantityUiModel uiModel = null;
        boolean uiModelHasError = false;
        String uiModelHint = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a notification raised while binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        uiModel = this.uiModel;

        // 0x3f is every stored bit from 0x1 to 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {

                        if (uiModel != null) {
                            // read uiModel.editorActionListener
                            uiModelEditorActionListener = uiModel.editorActionListener;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (uiModel != null) {
                            // read uiModel.inputFilters
                            uiModelInputFilters = uiModel.inputFilters;
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {

                        if (uiModel != null) {
                            // read uiModel.hint
                            uiModelHint = uiModel.hint;
                        }
                }
                // 0x25 covers model, hasError or full invalidation. The flag read here decides
                // both whether an error message is built and whether it is shown.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (uiModel != null) {
                            // read uiModel.hasError
                            uiModelHasError = uiModel.hasError;
                        }
                        if ((dirtyFlags & 0x25L) != 0) {
                            if (uiModelHasError) {
                                // 0x80 marks that the message must be built, and 0x40 that it will
                                // be cleared. Both are set on the local copy only.
                                dirtyFlags |= 0x80L;
                            } else {
                                dirtyFlags |= 0x40L;
                            }
                        }
                }
        }

        if((dirtyFlags & 0x80L) != 0) {
            if (uiModel != null) {
                // error text built from the error type and the model's limits
                Context ctx = getRoot().getContext();
                String uiModelHasErrorUiModelErrorMessageString = "";
                // The flag is read again from the model rather than taken from the local copy.
                if (uiModel.hasError) {
                    Object data[] = null;

                    int errorType = uiModel.errorType;
                    int numOfDecimals = uiModel.numOfDecimals;
                    // Unknown error types leave the message empty, so the layout shows an empty
                    // error.
                    switch (errorType) {
                        // Range error: both bounds are formatted with numOfDecimals as the minimum
                        // and maximum fraction digits, then inserted into the range string.
                        case 1:
                            data = new Object[2];
                            NumberUi minValueUi = NumberUi.ofPrice(uiModel.minValue);
                            minValueUi.setFractionDigits(numOfDecimals, numOfDecimals);
                            data[0] = minValueUi.getAsString();
                            NumberUi maxValueUi = NumberUi.ofPrice(uiModel.maxValue);
                            maxValueUi.setFractionDigits(numOfDecimals, numOfDecimals);
                            data[1] = maxValueUi.getAsString();

                            uiModelHasErrorUiModelErrorMessageString = ctx.getString(R.string.binding_order_volume_range, data);
                            break;
                        // Step error: only the step value is formatted and inserted.
                        case 2:
                            data = new Object[1];
                            NumberUi stepUi = NumberUi.ofPrice(uiModel.step);
                            stepUi.setFractionDigits(numOfDecimals, numOfDecimals);
                            data[0] = stepUi.getAsString();
                            uiModelHasErrorUiModelErrorMessageString = ctx.getString(R.string.binding_order_volume_minimum, data);
                            break;
                    }
                }
                uiModelErrorMessage = uiModelHasErrorUiModelErrorMessageString;
            }
        }

        if((dirtyFlags & 0x25L) != 0) {
            // When there is no error, the message becomes an empty string, which clears the error
            // shown on the layout.
            uiModelErrorMessage = uiModelHasError ? uiModelErrorMessage : "";
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.inputLayout.setHint(uiModelHint);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            XmTextInputLayout.setErrorMessage(this.inputLayout, uiModelErrorMessage);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.editText.setOnEditorActionListener(uiModelEditorActionListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Null filters leave the edit text's current filters in place.
            if (uiModelInputFilters != null) {
                this.editText.setFilters(uiModelInputFilters);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the on-text-changed hook is set, and only on full invalidation, since the
            // watcher object never changes.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, textWatcher, null, null);
        }
    }

    @Override
    public final void dispatchTextChanged(int start, int before, int count, CharSequence text) {
        // localize variables for thread safety
        // uiModel
        QuantityUiModel uiModel = this.uiModel;

        // validates the entered quantity against the model's limits and step
        if (uiModel == null || (count <= 0 && before <= 0)) {
            // A change that neither inserted nor removed characters is ignored, and so is any
            // change while no model is bound.
            return;
        }

        // Empty input is treated as a range error, so the range message is shown.
        if (TextUtils.isEmpty(text)) {
            uiModel.errorType = 1;
            uiModel.hasError = true;

        } else {
            double quantity = NumbersHelper.parseDouble(String.valueOf(text));
            // Example: with min 0.01 and max 50, typing 60 gives hasError true and errorType 1.
            // The range check takes precedence over the step check.
            boolean hasError = quantity > uiModel.maxValue || quantity < uiModel.minValue;
            boolean isMultipleOfValue = OrderHelper.isMultipleOf(quantity, uiModel.step);

            if (hasError) {
                uiModel.errorType = 1;
            } else if (!isMultipleOfValue) {
                // Reached only for an in-range value that isMultipleOf rejects against the step.
                // When the value passes both checks, errorType keeps its old value but hasError
                // becomes false, so the message is cleared.
                uiModel.errorType = 2;
            }

            uiModel.hasError = hasError || !isMultipleOfValue;
        }

        // BR.hasError maps to bit 0x4 in onChangeUiModel, which rebuilds the error message from the
        // updated model.
        uiModel.notifyPropertyChanged(BR.hasError);
    }
}
