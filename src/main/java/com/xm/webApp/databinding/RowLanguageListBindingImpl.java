/*
 * Binds a language list row. The title text, a text color and the visibility of an image follow
 * the row model's title and selected state. A tap on the card passes the row model to the
 * presenter. Unlike the rows with observable fields, here the row model itself is the observed
 * object, so the property ids title, selected and _all each set their own dirty bits.
 * executeBindings reads and clears the bits under the lock and updates each view only when its
 * mask matches.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.LanguageListRowUiModel;
import com.xm.webapp.ui.presenters.LanguageListPresenter;
import com.xm.webapp.views.custom.XmCardView;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class RowLanguageListBindingImpl extends RowLanguageListBinding implements OnClickListener.Listener {
    /**
     * Bits: 0x1 model replaced or all properties changed, 0x2 presenter set, 0x4 title changed,
     * 0x8 selected changed, 0x10 full rebind. The field starts with all bits set until
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public final @NonNull XmCardView cardView;

    public final @NonNull XmTextView textView;

    public final @NonNull OnClickListener clickListener;

    public RowLanguageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the card, 1 is the text and 2 is the image. The image goes
        // up to the abstract class's final field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RowLanguageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((XmImageView) bindings[2]));
        this.imageView.setTag(null);
        this.cardView = ((XmCardView) bindings[0]);
        this.cardView.setTag(null);
        this.textView = ((XmTextView) bindings[1]);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // The first full pass sets the text, color and visibility and attaches the card's click
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (BR.value == variableId) {
            LanguageListRowUiModel rowModel = (LanguageListRowUiModel) variable;
            // Registers the new model in slot 0 before storing it. Its property changes then reach
            // onChangeRowModel and the previous model's changes stop.
            updateRegistration(0, rowModel);
            this.rowModel = rowModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        } else if (BR.presenter == variableId) {
            this.presenter = (LanguageListPresenter) variable;
            synchronized (this) {
                // 0x2 is in no mask of executeBindings, because the presenter is read only when
                // the card is tapped.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and it holds the row model.
        switch (localFieldId) {
            case 0:
                return onChangeRowModel((LanguageListRowUiModel) object, fieldId);
        }
        return false;
    }

    // BR.title and BR.selected are the property ids of the row model's text and selected state
    private boolean onChangeRowModel(LanguageListRowUiModel rowModel, int fieldId) {
        switch (fieldId) {
            // BR._all marks every row property stale, so it sets the same bit as replacing the
            // model.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.title: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.selected: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LanguageListRowUiModel rowModel = this.rowModel;
        int textColor = 0;
        int imageVisibility = 0;
        Editable rowModelText = null;

        // 0x1d is 0x10|0x8|0x4|0x1. A presenter-only change (0x2) skips every model read.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 covers a full rebind, a selection change or a model change, which are the
            // causes that can change the selected flag.
            if ((dirtyFlags & 0x19L) != 0) {

                boolean rowModelSelected = false;
                if (rowModel != null) {
                    rowModelSelected = rowModel.mSelected;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (rowModelSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // Example: selected true gives the accent color resource and View.VISIBLE for the
                // image. False, or a null model, gives the secondary text color and View.GONE.
                textColor = ViewDataBinding.getColorFromResource(textView, rowModelSelected ? R.color.binding_accent_down : R.color.binding_text_secondary_bound);
                imageVisibility = rowModelSelected ? View.VISIBLE : View.GONE;
            }

            // 0x15 covers a full rebind, a title change or a model change. A selection-only change
            // (0x8) leaves the text alone.
            if ((dirtyFlags & 0x15L) != 0) {

                if (rowModel != null) {
                    rowModelText = rowModel.mTitle;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.imageView.setVisibility(imageVisibility);
            this.textView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapterKt.setCardDebouncedClickListener(this.cardView, this.clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // rowModelText stays null when the model is null, and it is passed on as null.
            TextViewBindingAdapter.setText(this.textView, rowModelText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LanguageListPresenter presenter = this.presenter;
        LanguageListRowUiModel rowModel = this.rowModel;
        // Only the presenter is checked. rowModel may still be null and is passed on as it is.
        if (presenter != null) {
            presenter.onLanguageSelected(rowModel);
        }
    }
}
