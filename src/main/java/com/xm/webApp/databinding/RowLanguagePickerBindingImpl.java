/*
 * Binds one language picker row. The model's name and text color set the title, its check
 * visibility shows or hides one image, and its alpha fades the other. A tap on the layout sends
 * the row model to the dialog presenter. Each of the four observables has its own slot and dirty
 * bit, and setting either variable sets another bit. executeBindings clears the bits under the
 * lock, re-registers and reads only the observables whose masks match, then applies them. That way
 * a single changed value touches only its own view.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.LanguagePickerDialogPresenter;
import com.xm.webapp.ui.uimodels.LanguagePickerRowUM;

public class RowLanguagePickerBindingImpl extends RowLanguagePickerBinding implements OnClickListener.Listener {
    /**
     * Maps the divider id to index 4 so mapBindings collects that untagged view as well. No field
     * keeps it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 name, 0x2 alpha, 0x4 check visibility, 0x8 text color, 0x10 model set, 0x20
     * presenter set, 0x40 full rebind. The field starts with all bits set until invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final @NonNull ConstraintLayout layout;
    public final @NonNull TextView titleView;
    public final @NonNull OnClickListener clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    public RowLanguagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the layout, 1 imageTwo, 2 the title, 3 imageOne and 4 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RowLanguagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes imageOne and bindings[1] becomes imageTwo, in the order the abstract
        // constructor takes them.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1]);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask, so a full pass refreshes all views and attaches the click
            // listener.
            mDirtyFlags = 0x40L;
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
            this.rowModel = (LanguagePickerRowUM) variable;
            synchronized (this) {
                // 0x10 is in each of the model masks 0x51, 0x52, 0x54 and 0x58, so a new model
                // refreshes every view.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.uiModel);
            super.requestRebind();
        } else if (BR.presenter == variableId) {
            this.presenter = (LanguagePickerDialogPresenter) variable;
            synchronized (this) {
                // 0x20 appears in no mask, because the presenter is read only when the row is
                // tapped.
                mDirtyFlags |= 0x20L;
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
        // Slots match the updateRegistration calls: 0 name, 1 alpha, 2 check visibility, 3 text
        // color. Each handler reacts to _all by setting its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeRowModelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRowModelAlpha((ObservableFloat) object, fieldId);
            case 2:
                return onChangeRowModelCheckVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeRowModelTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowModelName(ObservableField<String> rowModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowModelAlpha(ObservableFloat rowModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowModelCheckVisibility(ObservableInt rowModelCheckVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowModelTextColor(ObservableInt rowModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        final LanguagePickerRowUM rowModel = this.rowModel;
        String rowModelNameGet = null;
        float rowModelAlphaGet = 0f;
        int rowModelCheckVisibilityGet = 0;
        int titleTextColor = 0;

        // 0x5f is every bit except the presenter's 0x20.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                final ObservableField<String> rowModelName;
                if (rowModel != null) {
                    rowModelName = rowModel.name;
                } else {
                    rowModelName = null;
                }
                // Slot 0 now follows the current model's name. A null model only drops the old
                // registration.
                updateRegistration(0, rowModelName);

                if (rowModelName != null) {
                    rowModelNameGet = rowModelName.get();
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {
                final ObservableFloat rowModelAlpha;
                if (rowModel != null) {
                    rowModelAlpha = rowModel.alpha;
                } else {
                    rowModelAlpha = null;
                }
                updateRegistration(1, rowModelAlpha);

                if (rowModelAlpha != null) {
                    rowModelAlphaGet = rowModelAlpha.get();
                }
            }

            if ((dirtyFlags & 0x54L) != 0) {
                final ObservableInt rowModelCheckVisibility;
                if (rowModel != null) {
                    rowModelCheckVisibility = rowModel.checkVisibility;
                } else {
                    rowModelCheckVisibility = null;
                }
                updateRegistration(2, rowModelCheckVisibility);

                if (rowModelCheckVisibility != null) {
                    rowModelCheckVisibilityGet = rowModelCheckVisibility.get();
                }
            }

            // Example: a text color change sets 0x8. 0x8 matches 0x5f and 0x58 but not 0x51, 0x52
            // or 0x54, so only this block runs and only the title color is set again.
            if ((dirtyFlags & 0x58L) != 0) {
                final ObservableInt rowModelTextColor;
                if (rowModel != null) {
                    rowModelTextColor = rowModel.textColor;
                } else {
                    rowModelTextColor = null;
                }
                updateRegistration(3, rowModelTextColor);

                int rowModelTextColorGet = 0;
                if (rowModelTextColor != null) {
                    rowModelTextColorGet = rowModelTextColor.get();
                }

                // textColor holds a color resource id, resolved with the root's context.
                titleTextColor = ContextCompat.getColor(getRoot().getContext(), rowModelTextColorGet);
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The stored int goes straight to setVisibility, so it must be a View visibility
            // constant. A null model gives 0.
            this.imageOne.setVisibility(rowModelCheckVisibilityGet);
        }
        // setAlpha exists only from API 11, hence the build check.
        if ((dirtyFlags & 0x52L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.imageTwo.setAlpha(rowModelAlphaGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // A plain click listener, set on each full rebind.
            this.layout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, rowModelNameGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.titleView.setTextColor(titleTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LanguagePickerDialogPresenter presenter = this.presenter;
        LanguagePickerRowUM rowModel = this.rowModel;
        // Only the presenter is checked. A null row model is still passed on.
        if (presenter != null) {
            presenter.onLanguageSelected(rowModel);
        }
    }
}
