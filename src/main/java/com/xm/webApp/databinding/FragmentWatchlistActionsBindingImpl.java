/*
 * Keeps two rows of views in step with a WatchlistActionsUM of seven observable fields: a title,
 * an enabled flag for each row, and colour resource ids for each row's icon and text. Field
 * changes and setActionsUiModel only set bits in the shared mDirtyFlags word and request a rebind.
 * executeBindings takes and clears that word under the lock, re-reads the flagged fields, resolves
 * colour ids, rewires listeners and writes to the views. Bits 0 to 6 are the fields, bit 7 a new
 * model and bit 8 a full rebind, so each mask is a field bit plus 0x180. The local names differ
 * from the fields they read, and the flag mapping at the end ties each bit to its field.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.ui.uimodels.WatchlistActionsUM;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Has no click callbacks, so all of its work is copying field values to views.
 */
public class FragmentWatchlistActionsBindingImpl extends FragmentWatchlistActionsBinding {

    // views
    public final XmImageView statusIcon;
    /**
     * statusIcon and textView0 are bound views kept only in this class, taken from slots 3 and 4.
     */
    public final XmTextView textView0;

    public FragmentWatchlistActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no id-only views, so the sViewsWithIds argument is null and the array holds
        // exactly the 8 bound slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentWatchlistActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6, 7, 2 and 1 become container, iconView, valueView, rowContainer and textView.
        // Slot 0 is the root LinearLayout.
        super(bindingComponent, root
            , (XmLinearLayout) bindings[5]
            , (XmImageView) bindings[6]
            , (XmTextView) bindings[7]
            , (XmLinearLayout) bindings[2]
            , (XmTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusIcon = (XmImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.textView0 = (XmTextView) bindings[4];
        this.textView0.setTag(null);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        this.rowContainer.setTag(null);
        this.textView.setTag(null);
        // Lets a later bind on root find this binding instead of building another.
        setRootTag(root);
        // Sets bit 8 so that the first executeBindings reads all seven fields.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x100. Every mask includes it, so all fields are re-read and all
     * seven writes run.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit in this binding's own word means a rebind is still due.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Reads the word under the same lock every writer of mDirtyFlags in this class takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.model is the id of actionsUiModel and must match the id sent by notifyPropertyChanged
        // below. Any other id returns false.
        if (BR.model == variableId) {
            setActionsUiModel((WatchlistActionsUM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 (0x80) is in every read mask, so a new model, or null, re-reads every field and moves
     * each listener registration. With null, the reads fall back to false, null and 0.
     */
    @Override
    public final void setActionsUiModel(WatchlistActionsUM ActionsUiModel) {
        this.mActionsUiModel = ActionsUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers the variable changed. The views follow only on the rebind requested
        // next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Slot n is the slot passed to updateRegistration for the same field. For example, slot 4 is
     * deleteTextColor, bit 0x10, read under 0x190.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionsUiModelSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActionsUiModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeActionsUiModelEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActionsUiModelBadgeVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeActionsUiModelVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeActionsUiModelIconRes((ObservableInt) object, fieldId);
            case 6 :
                return onChangeActionsUiModelTextColor((ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Handlers react only to BR._all, the id a plain observable field sends when set. They just
     * mark a bit, and the value is read in executeBindings.
     */
    private boolean onChangeActionsUiModelSelected(ObservableBoolean ActionsUiModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsUiModelTitle(ObservableField<String> ActionsUiModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsUiModelEnabled(ObservableBoolean ActionsUiModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsUiModelBadgeVisibility(ObservableInt ActionsUiModelBadgeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsUiModelVisibility(ObservableInt ActionsUiModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, renameTextColor, sets bit 0x20, which only the 0x1a0 blocks test.
     */
    private boolean onChangeActionsUiModelIconRes(ObservableInt ActionsUiModelIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsUiModelTextColor(ObservableInt ActionsUiModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, deleteEnabled.set(false) sets 0x4. Of all the masks, only 0x184 shares that
     * bit, so only deleteEnabled is re-read and rowContainer.setEnabled(false) is the only write.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the word in one locked step keeps a change that arrives during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the whole pass reads from a single model reference.
        WatchlistActionsUM actionsUiModel = mActionsUiModel;
        boolean actionsUiModelSelected = false;
        int actionsUiModelBadgeVisibility = 0;
        String actionsUiModelTitle = null;
        int actionsUiModelTextColor = 0;
        boolean actionsUiModelEnabled = false;
        int actionsUiModelIconRes = 0;
        int actionsUiModelVisibility = 0;
        int actionsUiModelVisibilityAndroidColorViewAndroidColor = 0;
        int actionsUiModelIconResAndroidColorViewAndroidColor = 0;

        if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean actionsUiModelSelectedField = null;
                if (actionsUiModel != null) {
                    // read actionsUiModel.renameEnabled
                    actionsUiModelSelectedField = actionsUiModel.renameEnabled;
                }
                // Registers slot 0 on the current renameEnabled field and drops the old
                // registration when the model changed. A null field removes it.
                updateRegistration(0, actionsUiModelSelectedField);
                if (actionsUiModelSelectedField != null) {
                    actionsUiModelSelected = actionsUiModelSelectedField.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                ObservableField actionsUiModelTitleField = null;
                if (actionsUiModel != null) {
                    // read actionsUiModel.title
                    actionsUiModelTitleField = actionsUiModel.title;
                }
                updateRegistration(1, actionsUiModelTitleField);
                if (actionsUiModelTitleField != null) {
                    actionsUiModelTitle = (String) actionsUiModelTitleField.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean actionsUiModelEnabledField = null;
                if (actionsUiModel != null) {
                    // read actionsUiModel.deleteEnabled
                    actionsUiModelEnabledField = actionsUiModel.deleteEnabled;
                }
                updateRegistration(2, actionsUiModelEnabledField);
                if (actionsUiModelEnabledField != null) {
                    actionsUiModelEnabled = actionsUiModelEnabledField.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {
                ObservableInt actionsUiModelBadgeVisibilityField = null;
                if (actionsUiModel != null) {
                    // read actionsUiModel.deleteIconColor
                    actionsUiModelBadgeVisibilityField = actionsUiModel.deleteIconColor;
                }
                updateRegistration(3, actionsUiModelBadgeVisibilityField);
                if (actionsUiModelBadgeVisibilityField != null) {
                    actionsUiModelBadgeVisibility = actionsUiModelBadgeVisibilityField.get();
                }
        }
        // The two text colour ids, here and in the next block, are resolved right after reading,
        // so the write phase only assigns ready colours.
        if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt actionsUiModelVisibilityField = null;
                if (actionsUiModel != null) {
                    // read actionsUiModel.deleteTextColor
                    actionsUiModelVisibilityField = actionsUiModel.deleteTextColor;
                }
                updateRegistration(4, actionsUiModelVisibilityField);
                if (actionsUiModelVisibilityField != null) {
                    actionsUiModelVisibility = actionsUiModelVisibilityField.get();
                }
            // the value is a color resource id
            actionsUiModelVisibilityAndroidColorViewAndroidColor = ContextCompat.getColor(getRoot().getContext(), actionsUiModelVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt actionsUiModelIconResField = null;
                if (actionsUiModel != null) {
                    // read actionsUiModel.renameTextColor
                    actionsUiModelIconResField = actionsUiModel.renameTextColor;
                }
                updateRegistration(5, actionsUiModelIconResField);
                if (actionsUiModelIconResField != null) {
                    actionsUiModelIconRes = actionsUiModelIconResField.get();
                }
            // the value is a color resource id
            actionsUiModelIconResAndroidColorViewAndroidColor = ContextCompat.getColor(getRoot().getContext(), actionsUiModelIconRes);
        }
        // renameIconColor stays a raw resource id in this phase. Unlike the text colours, it is
        // not turned into a colour until its write.
        if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableInt actionsUiModelTextColorField = null;
                if (actionsUiModel != null) {
                    // read actionsUiModel.renameIconColor
                    actionsUiModelTextColorField = actionsUiModel.renameIconColor;
                }
                updateRegistration(6, actionsUiModelTextColorField);
                if (actionsUiModelTextColorField != null) {
                    actionsUiModelTextColor = actionsUiModelTextColorField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The icon colour resource is resolved with statusIcon's own context. The text
            // colours of textView0 and valueView were resolved from the root's context during the
            // read phase.
            this.statusIcon.setColorFilter(ContextCompat.getColor(this.statusIcon.getContext(), actionsUiModelTextColor));
        }
        // textView0 takes the rename text colour. Its mask 0x1a0 is the renameTextColor bit 0x20
        // plus 0x180.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.textView0.setTextColor(actionsUiModelIconResAndroidColorViewAndroidColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // container is the rename row, rowContainer below the delete row.
            this.container.setEnabled(actionsUiModelSelected);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // the delete row's icon colour resource
            this.iconView.setColorFilter(ContextCompat.getColor(this.iconView.getContext(), actionsUiModelBadgeVisibility));
        }
        // valueView takes the delete text colour resolved in the read phase.
        if ((dirtyFlags & 0x190L) != 0) {
            this.valueView.setTextColor(actionsUiModelVisibilityAndroidColorViewAndroidColor);
        }
        // rowContainer's enabled state follows deleteEnabled, as container's follows renameEnabled
        // above.
        if ((dirtyFlags & 0x184L) != 0) {
            this.rowContainer.setEnabled(actionsUiModelEnabled);
        }
        // textView shows title. TextViewBindingAdapter.setText leaves the view alone when the text
        // is unchanged.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.textView, actionsUiModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionsUiModel.renameEnabled
        flag 1 (0x2L): actionsUiModel.title
        flag 2 (0x4L): actionsUiModel.deleteEnabled
        flag 3 (0x8L): actionsUiModel.deleteIconColor
        flag 4 (0x10L): actionsUiModel.deleteTextColor
        flag 5 (0x20L): actionsUiModel.renameTextColor
        flag 6 (0x40L): actionsUiModel.renameIconColor
        flag 7 (0x80L): actionsUiModel
        flag 8 (0x100L): null
    flag mapping end*/
}
