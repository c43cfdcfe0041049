/*
 * Renders a symbol model into the simple paired-symbol row, using a dirty mask shared by the
 * setter, the model's field-change callback and executeBindings, all under the object's lock. Each
 * pass takes and clears the mask, computes each needed value from the model into locals, then
 * writes only the views whose bits are set. Texts come from the model's formatters and fields, and
 * one flag sets valueText's visibility. The presenter is only stored.
 */
package com.xm.webapp.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.views.custom.XmTextView;

public class ViewPairedSymbolSimpleBindingImpl extends ViewPairedSymbolSimpleBinding {

    /**
     * Pending-change bits, touched only under synchronized(this); invalidateAll in the constructor
     * replaces -1 with the full-rebind bit 256.
     */
    public long dirtyFlags = -1L;

    public ViewPairedSymbolSimpleBindingImpl(DataBindingComponent bindingComponent, View[] rootView) {
        // mapBindings fills 5 slots from the array of root views; root 0 becomes the binding's
        // root.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, null));
    }

    private ViewPairedSymbolSimpleBindingImpl(DataBindingComponent bindingComponent, View[] rootView, Object[] bindings) {
        // Slots run in reverse field order: slot 4 is titleText and slot 0 is priceText.
        super(bindingComponent, rootView[0], (XmTextView) bindings[4], (XmTextView) bindings[3], (XmTextView) bindings[2], (XmTextView) bindings[1], (XmTextView) bindings[0]);

        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.changeText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass schedules another pass
        // instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SymbolUM symbolUM = this.model;

        String priceText = null;
        String symbolName = null;
        int valueVisibility = 0;
        boolean volumeVisible = false;
        SpannableStringBuilder symbolSubtitle = null;
        SpannableStringBuilder symbolTitle = null;
        String volumeText = null;

        // 509 is every bit from 1 to 256 except 2; with none set, no value is computed.
        if ((dirtyFlags & 509L) != 0) {

            // Mask 273 = 256 + 16 + 1: BR.numOfOrders refreshes volumeText, shown in valueText.
            if ((dirtyFlags & 273L) != 0) {

                if (symbolUM != null) {
                    volumeText = symbolUM.getVolumeText();
                }
            }

            // Masks are 256 | field bit | 1. For example, 385 = 256 + 128 + 1 covers BR.buyPrice,
            // whose formatBid() result goes to titleText.
            if ((dirtyFlags & 385L) != 0) {

                if (symbolUM != null) {
                    symbolTitle = symbolUM.formatBid();
                }
            }

            // Mask 289 = 256 + 32 + 1: BR.ordersVisible sets only valueText's visibility, separate
            // from its text.
            if ((dirtyFlags & 289L) != 0) {

                if (symbolUM != null) {
                    volumeVisible = symbolUM.getVolumeVisible();
                }
                // The bits ORed here stay in the local copy and are dropped when the method
                // returns.
                if ((dirtyFlags & 289L) != 0) {
                    if (volumeVisible) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE; a null model gives false and hides
                // valueText.
                if (volumeVisible) {
                    valueVisibility = 0;
                } else {
                    valueVisibility = 8;
                }
            }

            // Mask 261 = 256 + 4 + 1: BR.symbolName; the name is shown in priceText.
            if ((dirtyFlags & 261L) != 0) {

                if (symbolUM != null) {
                    symbolName = symbolUM.symbolName;
                }
            }

            // Mask 265 = 256 + 8 + 1: BR.tradingModeString; getDisplayText goes to changeText.
            if ((dirtyFlags & 265L) != 0) {

                if (symbolUM != null) {
                    priceText = symbolUM.getDisplayText();
                }
            }

            // Mask 321 = 256 + 64 + 1: BR.sellPrice; formatAsk's result goes to subtitleText.
            if ((dirtyFlags & 321L) != 0) {

                if (symbolUM != null) {
                    symbolSubtitle = symbolUM.formatAsk();
                }
            }
        }

        // Each write checks the same mask as the block that computed its value, so defaults from
        // skipped blocks are never written; a null model leaves the texts empty.
        if ((dirtyFlags & 385L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, symbolTitle);
        }

        if ((dirtyFlags & 321L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, symbolSubtitle);
        }

        if ((dirtyFlags & 273L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, volumeText);
        }

        if ((dirtyFlags & 289L) != 0) {

            this.valueText.setVisibility(valueVisibility);
        }

        if ((dirtyFlags & 265L) != 0) {

            TextViewBindingAdapter.setText(this.changeText, priceText);
        }

        if ((dirtyFlags & 261L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, symbolName);
        }
    }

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
            // Assigned, not ORed, since bit 256 already selects every block.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Id 0 is the model registered in setUiModel; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeUiModel((SymbolUM) object, fieldId);
            default:
                return false;
        }
    }

    // Field ids are the values of the generated BR class
    private boolean onChangeUiModel(SymbolUM symbolUM, int fieldId) {

        // BR._all means the whole model changed and sets bit 1. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.symbolName) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.tradingModeString) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.numOfOrders) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BR.ordersVisible) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BR.sellPrice) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BR.buyPrice) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setUiModel(@Nullable SymbolUM uiModel) {

        // Moves the field-change listener to the new model; null just removes the old one.
        this.updateRegistration(0, uiModel);
        this.model = uiModel;
        synchronized (this) {
            // Bit 1 is in every mask, so the next pass recomputes all model-driven views.
            this.dirtyFlags |= 1L;
        }
        // Observers of this binding hear BR.uiModel, the id setVariable maps to this setter.
        this.notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(@Nullable SymbolPresenter presenter) {
        // Only stores the presenter; it sets no dirty bit and requests no rebind.
        this.presenter = presenter;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Ids other than presenter and uiModel return false; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            this.presenter = (SymbolPresenter) variable;
        } else if (BR.uiModel == variableId) {
            this.setUiModel((SymbolUM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
