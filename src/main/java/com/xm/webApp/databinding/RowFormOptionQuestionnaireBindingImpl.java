/*
 * Binds one questionnaire option row. The card's stroke color, the option text and the text color
 * come from a FormOptionUM, and a tap on the card goes to an AdapterClickPresenter. Setting a
 * variable, or a change in one of the model's two ObservableInt colors, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose masks match. Each pass re-registers the color observables of the
 * current model, so changes on a replaced model no longer arrive.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.trading.common.ui.BindingAdapterKt;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.AdapterClickPresenter;
import com.xm.webapp.ui.uimodels.FormOptionUM;

public class RowFormOptionQuestionnaireBindingImpl extends RowFormOptionQuestionnaireBinding implements OnClickListener.Listener {
    /**
     * Bits: 0x1 background color changed, 0x2 text color changed, 0x4 presenter set, 0x8 option
     * set, 0x10 full rebind. The field starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public final @NonNull MaterialCardView cardView;

    public final @NonNull AppCompatTextView optionTextView;

    /**
     * Single listener with source id 1. It routes card taps to _internalCallbackOnClick.
     */
    public final @NonNull OnClickListener clickListener;

    public RowFormOptionQuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two bound views into the array: index 0 is the card
        // and index 1 is the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RowFormOptionQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.cardView = ((MaterialCardView) bindings[0]);
        this.cardView.setTag(null);
        this.optionTextView = ((AppCompatTextView) bindings[1]);
        this.optionTextView.setTag(null);
        // setRootTag stores this binding on the root view so that later bind calls on that view
        // can find it.
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Schedules the first full pass, which is also the only pass that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this one bit redoes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the presenter-only 0x4 that changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter sets the click presenter. It only sets 0x4, which no mask tests, because the
        // presenter is read at click time.
        if (BR.presenter == variableId) {
            this.clickPresenter = (AdapterClickPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        } else if (BR.uiModel == variableId) {
            // Replacing the option sets 0x8. That bit is in every model mask (0x1b, 0x19, 0x18,
            // 0x1a), so the text, both colors and their registrations are all redone.
            this.formOption = (FormOptionUM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.uiModel);
            super.requestRebind();
        } else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the background color
        // and 1 is the text color. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeFormOptionBackgroundColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeFormOptionTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormOptionBackgroundColor(ObservableInt formOptionBackgroundColor, int fieldId) {
        // BR._all means the whole observable changed, which is how ObservableInt reports set().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormOptionTextColor(ObservableInt formOptionTextColor, int fieldId) {
        // Same as the background handler, but for slot 1, and it sets 0x2.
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
            // Reading and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FormOptionUM formOption = this.formOption;
        String formOptionText = null;
        int strokeColor = 0;
        int textColor = 0;

        // 0x1b is 0x10|0x8|0x2|0x1, every cause that needs the model read. A presenter-only change
        // (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt formOptionBackgroundColor = null;
                if (formOption != null) {
                    formOptionBackgroundColor = formOption.getBackgroundColor();
                }
                // Moves slot 0's listener to the current model's observable. With a null model it
                // only drops the old registration.
                updateRegistration(0, formOptionBackgroundColor);

                int formOptionBackgroundColorGet = 0;
                if (formOptionBackgroundColor != null) {
                    formOptionBackgroundColorGet = formOptionBackgroundColor.get();
                }

                // The observable holds a color resource id, which is resolved to a color int with
                // the root's context. Example: when only 0x1 is set, the flags pass 0x19 but not
                // 0x18 or 0x1a, so only the stroke color is recomputed and applied.
                strokeColor = ContextCompat.getColor(getRoot().getContext(), formOptionBackgroundColorGet);
            }

            if ((dirtyFlags & 0x18L) != 0 && formOption != null) {
                formOptionText = formOption.getText();
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt formOptionTextColor = null;
                if (formOption != null) {
                    formOptionTextColor = formOption.getTextColor();
                }
                // Slot 1 follows the current model's text color observable, as slot 0 does for the
                // background.
                updateRegistration(1, formOptionTextColor);

                int formOptionTextColorGet = 0;
                if (formOptionTextColor != null) {
                    formOptionTextColorGet = formOptionTextColor.get();
                }

                textColor = ContextCompat.getColor(getRoot().getContext(), formOptionTextColorGet);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, because the listener depends on no variable.
            BindingAdapterKt.setCardDebouncedClickListener(this.cardView, this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.cardView.setStrokeColor(strokeColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.optionTextView, formOptionText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.optionTextView.setTextColor(textColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdapterClickPresenter clickPresenter = this.clickPresenter;
        FormOptionUM formOption = this.formOption;
        // Both variables must be bound. A tap before the option or the presenter is set does
        // nothing.
        if (clickPresenter != null && formOption != null) {
            clickPresenter.onItemClick(formOption.getPosition());
        }
    }
}
