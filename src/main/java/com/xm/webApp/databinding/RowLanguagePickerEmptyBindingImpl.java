/*
 * Binds the empty-state row of the language picker. A single TextView takes its text and its
 * visibility from two observables of a LanguagePickerEmptyUM. Setting the model, or a change in
 * either observable, sets a dirty bit and asks for a rebind. executeBindings clears the bits under
 * the lock, re-registers the matching observables of the current model and applies their values.
 * There is no click handling.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.ui.uimodels.LanguagePickerEmptyUM;

public class RowLanguagePickerEmptyBindingImpl extends RowLanguagePickerEmptyBinding {
    /**
     * Bits: 0x1 text changed, 0x2 visibility changed, 0x4 model set, 0x8 full rebind. The field
     * starts with all bits set until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public final @NonNull TextView messageView;

    public RowLanguagePickerEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root LinearLayout and index 1 is the message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RowLanguagePickerEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageView = ((TextView) bindings[1]);
        this.messageView.setTag(null);
        setRootTag(root);
        // The first pass applies text and visibility, which is all this row binds.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask, so this one bit redoes both views.
            mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.uiModel == variableId) {
            this.rowModel = (LanguagePickerEmptyUM) variable;
            synchronized (this) {
                // 0x4 is in both 0xd and 0xe, so a new model refreshes the text and the
                // visibility.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.uiModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the text and 1 is the visibility.
        switch (localFieldId) {
            case 0:
                return onChangeRowModelText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRowModelVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowModelText(ObservableField<String> rowModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowModelVisibility(ObservableInt rowModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a change that arrives mid-pass set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        final ObservableField<String> rowModelText;
        final ObservableInt rowModelVisibility;
        final LanguagePickerEmptyUM rowModel = this.rowModel;
        String rowModelTextNullString = null;
        int rowModelVisibilityNullInt = 0;

        // 0xf covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1: a full rebind, a new model or a text change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (rowModel != null) {
                    rowModelText = rowModel.text;
                } else {
                    rowModelText = null;
                }
                // Slot 0 follows the current model's text observable. A null model drops the old
                // registration.
                updateRegistration(0, rowModelText);

                if (rowModelText != null) {
                    rowModelTextNullString = rowModelText.get();
                }
            }

            // 0xe is 0x8|0x4|0x2: a full rebind, a new model or a visibility change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (rowModel != null) {
                    rowModelVisibility = rowModel.visibility;
                } else {
                    rowModelVisibility = null;
                }
                updateRegistration(1, rowModelVisibility);

                if (rowModelVisibility != null) {
                    // With a null model or observable the value stays 0, which is View.VISIBLE, so
                    // the view is shown with null text.
                    rowModelVisibilityNullInt = rowModelVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, rowModelTextNullString);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The int goes straight to setVisibility, so it must be a View visibility constant.
            this.messageView.setVisibility(rowModelVisibilityNullInt);
        }
    }
}
