/*
 * Keeps the dialog views in step with a WatchlistActionDialogUM of thirteen observable fields and
 * routes two button clicks to a WatchlistActionDialogPresenter. onFieldChange, setDialogUiModel
 * and setDialogPresenter only set bits in the shared mDirtyFlags word and request a rebind.
 * executeBindings later takes and clears that word under the lock. It re-reads only the flagged
 * fields, moves the listener registrations onto them and writes their values to the views. Each
 * field owns one bit, bit 14 marks a new ui model and bit 15 a full rebind, so each field's read
 * mask is its bit plus 0xc000.
 */
package com.xm.webapp.databinding;

import android.content.res.ColorStateList;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.WatchlistActionDialogPresenter;
import com.xm.webapp.ui.uimodels.WatchlistActionDialogUM;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextInputLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Also acts as the OnClickListener.Listener that both click callbacks report back to, with the
 * source id telling the two buttons apart.
 */
public class FragmentWatchlistActionDialogBindingImpl extends FragmentWatchlistActionDialogBinding implements OnClickListener.Listener {

    /**
     * Holds views that carry an id but no binding expression. mapBindings puts them at indexes 8
     * and 9, after the bound views at indexes 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.header_separator, 9);
    }
    // views
    public final XmEditText inputEditText;
    /**
     * Bound views kept only in this class rather than the base, taken from slots 3 and 6 of the
     * mapped array.
     */
    public final XmTextView secondaryButton;
    // listeners
    public final OnClickListener mCallback4;
    /**
     * Created once per binding with ids 1 and 2. _internalCallbackOnClick receives that id and
     * picks the presenter method from it.
     */
    public final OnClickListener mCallback5;

    public FragmentWatchlistActionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 10-slot array, indexed by each view's binding index,
        // which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentWatchlistActionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4, 2, 7 and 1 become actionButton, descriptionView, inputLayout, iconView and
        // messageView in the base. Slot 0 is the root layout.
        super(bindingComponent, root
            , (XmTextView) bindings[5]
            , (XmTextView) bindings[4]
            , (XmTextInputLayout) bindings[2]
            , (XmImageView) bindings[7]
            , (XmTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each bound view once the view is held in
        // a field.
        this.actionButton.setTag(null);
        this.descriptionView.setTag(null);
        this.inputLayout.setTag(null);
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.inputEditText = (XmEditText) bindings[3];
        this.inputEditText.setTag(null);
        this.secondaryButton = (XmTextView) bindings[6];
        this.secondaryButton.setTag(null);
        // Stores this binding on root, so a later bind or lookup on the same view returns this
        // instance instead of creating another.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Must come after the callbacks exist, because the first executeBindings attaches
        // mCallback4 and mCallback5 to the buttons.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with bit 15 alone. Every read mask and the listener mask include
     * 0x8000, so the next executeBindings refreshes all views and attaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        // Every access to mDirtyFlags in this class holds this object's lock, so bits set by
        // setters or field callbacks are not lost while a rebind takes the word.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags decide the answer. Any nonzero bit, including bit 15 left from
     * construction, means a rebind is still due.
     */
    @Override
    public final boolean hasPendingBindings() {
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
        // BR.value and BR.presenter are the ids of dialogUiModel and dialogPresenter, and they must
        // match the ids sent by notifyPropertyChanged below. Any other id returns false, so the
        // caller knows this layout has no such variable. A value of the wrong type fails the cast.
        if (BR.value == variableId) {
            setDialogUiModel((WatchlistActionDialogUM) variable);
        }
        else if (BR.presenter == variableId) {
            setDialogPresenter((WatchlistActionDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 14. Every read mask carries 0x4000, so the next
     * executeBindings re-reads all thirteen fields from the new model and moves each registration
     * onto them. With null, every read falls back to null, false or 0, and the old registrations
     * are dropped.
     */
    @Override
    public final void setDialogUiModel(WatchlistActionDialogUM DialogUiModel) {
        this.mDialogUiModel = DialogUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the variable changed. The views themselves change
        // only on the next rebind.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    /**
     * Sets bit 13, but no read or write mask in executeBindings includes 0x2000, so a new
     * presenter changes no view. Clicks still pick it up because they read mDialogPresenter when
     * they happen.
     */
    @Override
    public final void setDialogPresenter(WatchlistActionDialogPresenter DialogPresenter) {
        this.mDialogPresenter = DialogPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Entry point for change events from the fields registered in executeBindings. localFieldId is
     * the slot that was given to updateRegistration, so slot n must reach the handler for that
     * same field; for example, slot 7 is title, bit 0x80.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogUiModel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDialogUiModelIconVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeDialogUiModelSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDialogUiModelHint((ObservableField<TextWatcher>) object, fieldId);
            case 4 :
                return onChangeDialogUiModelSubtitleVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeDialogUiModelSecondaryEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDialogUiModelPrimaryEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDialogUiModelTitle((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeDialogUiModelPrimaryButtonVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onChangeDialogUiModelSecondaryButtonVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeDialogUiModelPrimaryButtonText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeDialogUiModelSecondaryButtonText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeDialogUiModelTitleVisibility((ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id a plain observable field sends when set. It
     * marks that field's bit and returns true so a rebind follows. The new value is read later, in
     * executeBindings.
     */
    private boolean onChangeDialogUiModel(ObservableField<String> DialogUiModelIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, iconVisibility, sets bit 0x2, which only the 0xc002 blocks test.
     */
    private boolean onChangeDialogUiModelIconVisibility(ObservableInt DialogUiModelIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogUiModelSubtitle(ObservableField<String> DialogUiModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogUiModelHint(ObservableField<TextWatcher> DialogUiModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogUiModelSubtitleVisibility(ObservableInt DialogUiModelSubtitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, secondaryEnabled, sets bit 0x20, so only secondaryButton's enabled state is
     * rewritten.
     */
    private boolean onChangeDialogUiModelSecondaryEnabled(ObservableBoolean DialogUiModelSecondaryEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogUiModelPrimaryEnabled(ObservableBoolean DialogUiModelPrimaryEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogUiModelTitle(ObservableField<String> DialogUiModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogUiModelPrimaryButtonVisibility(ObservableInt DialogUiModelPrimaryButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogUiModelSecondaryButtonVisibility(ObservableInt DialogUiModelSecondaryButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogUiModelPrimaryButtonText(ObservableField<String> DialogUiModelPrimaryButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogUiModelSecondaryButtonText(ObservableField<String> DialogUiModelSecondaryButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, titleVisibility, sets bit 0x1000, tested through 0xd000 because 0x1000 | 0xc000 =
     * 0xd000.
     */
    private boolean onChangeDialogUiModelTitleVisibility(ObservableInt DialogUiModelTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: the reads collect values and rewire listeners, then the writes push each
     * value to its view under the same mask as its read. For example, title.set("New") sets 0x80.
     * Since 0x80 & 0xc080 is nonzero while every other mask gives zero, only title is re-read and
     * only messageView's text is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the word in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next rebind instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or a field is null.
        int dialogUiModelIconVisibility = 0;
        boolean dialogUiModelSecondaryEnabled = false;
        String dialogUiModelPrimaryButtonText = null;
        // Copied once, so the whole pass reads from one model reference even if setDialogUiModel
        // runs meanwhile.
        WatchlistActionDialogUM dialogUiModel = mDialogUiModel;
        String dialogUiModelIconUrl = null;
        String dialogUiModelSecondaryButtonText = null;
        int dialogUiModelSecondaryButtonVisibility = 0;
        TextWatcher dialogUiModelHint = null;
        String dialogUiModelSubtitle = null;
        int dialogUiModelSubtitleVisibility = 0;
        int dialogUiModelTitleVisibility = 0;
        int dialogUiModelPrimaryButtonVisibility = 0;
        boolean dialogUiModelPrimaryEnabled = false;
        String dialogUiModelTitle = null;
        ColorStateList dialogUiModelTitleVisibilityAndroidColorViewAndroidColorStateList = null;

        if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField dialogUiModelIconUrlField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.iconUrl
                    dialogUiModelIconUrlField = dialogUiModel.iconUrl;
                }
                // Moves the slot 0 listener to the current iconUrl field, or removes it when the
                // field is null. Without this step, a new model's changes would never reach
                // onFieldChange.
                updateRegistration(0, dialogUiModelIconUrlField);
                // A null field leaves dialogUiModelIconUrl null.
                if (dialogUiModelIconUrlField != null) {
                    dialogUiModelIconUrl = (String) dialogUiModelIconUrlField.get();
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {
                ObservableInt dialogUiModelIconVisibilityField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.iconVisibility
                    dialogUiModelIconVisibilityField = dialogUiModel.iconVisibility;
                }
                updateRegistration(1, dialogUiModelIconVisibilityField);
                if (dialogUiModelIconVisibilityField != null) {
                    dialogUiModelIconVisibility = dialogUiModelIconVisibilityField.get();
                }
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField dialogUiModelSubtitleField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.subtitle
                    dialogUiModelSubtitleField = dialogUiModel.subtitle;
                }
                updateRegistration(2, dialogUiModelSubtitleField);
                if (dialogUiModelSubtitleField != null) {
                    dialogUiModelSubtitle = (String) dialogUiModelSubtitleField.get();
                }
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField dialogUiModelHintField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.hint
                    dialogUiModelHintField = dialogUiModel.hint;
                }
                updateRegistration(3, dialogUiModelHintField);
                if (dialogUiModelHintField != null) {
                    dialogUiModelHint = (TextWatcher) dialogUiModelHintField.get();
                }
        }
        if ((dirtyFlags & 0xc010L) != 0) {
                ObservableInt dialogUiModelSubtitleVisibilityField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.subtitleVisibility
                    dialogUiModelSubtitleVisibilityField = dialogUiModel.subtitleVisibility;
                }
                updateRegistration(4, dialogUiModelSubtitleVisibilityField);
                if (dialogUiModelSubtitleVisibilityField != null) {
                    dialogUiModelSubtitleVisibility = dialogUiModelSubtitleVisibilityField.get();
                }
        }
        if ((dirtyFlags & 0xc020L) != 0) {
                ObservableBoolean dialogUiModelSecondaryEnabledField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.secondaryEnabled
                    dialogUiModelSecondaryEnabledField = dialogUiModel.secondaryEnabled;
                }
                updateRegistration(5, dialogUiModelSecondaryEnabledField);
                if (dialogUiModelSecondaryEnabledField != null) {
                    dialogUiModelSecondaryEnabled = dialogUiModelSecondaryEnabledField.get();
                }
        }
        if ((dirtyFlags & 0xc040L) != 0) {
                ObservableBoolean dialogUiModelPrimaryEnabledField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.primaryEnabled
                    dialogUiModelPrimaryEnabledField = dialogUiModel.primaryEnabled;
                }
                updateRegistration(6, dialogUiModelPrimaryEnabledField);
                if (dialogUiModelPrimaryEnabledField != null) {
                    dialogUiModelPrimaryEnabled = dialogUiModelPrimaryEnabledField.get();
                }
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField dialogUiModelTitleField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.title
                    dialogUiModelTitleField = dialogUiModel.title;
                }
                updateRegistration(7, dialogUiModelTitleField);
                if (dialogUiModelTitleField != null) {
                    dialogUiModelTitle = (String) dialogUiModelTitleField.get();
                }
        }
        if ((dirtyFlags & 0xc100L) != 0) {
                ObservableInt dialogUiModelPrimaryButtonVisibilityField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.primaryButtonVisibility
                    dialogUiModelPrimaryButtonVisibilityField = dialogUiModel.primaryButtonVisibility;
                }
                updateRegistration(8, dialogUiModelPrimaryButtonVisibilityField);
                if (dialogUiModelPrimaryButtonVisibilityField != null) {
                    dialogUiModelPrimaryButtonVisibility = dialogUiModelPrimaryButtonVisibilityField.get();
                }
        }
        if ((dirtyFlags & 0xc200L) != 0) {
                ObservableInt dialogUiModelSecondaryButtonVisibilityField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.secondaryButtonVisibility
                    dialogUiModelSecondaryButtonVisibilityField = dialogUiModel.secondaryButtonVisibility;
                }
                updateRegistration(9, dialogUiModelSecondaryButtonVisibilityField);
                if (dialogUiModelSecondaryButtonVisibilityField != null) {
                    dialogUiModelSecondaryButtonVisibility = dialogUiModelSecondaryButtonVisibilityField.get();
                }
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField dialogUiModelPrimaryButtonTextField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.primaryButtonText
                    dialogUiModelPrimaryButtonTextField = dialogUiModel.primaryButtonText;
                }
                updateRegistration(10, dialogUiModelPrimaryButtonTextField);
                if (dialogUiModelPrimaryButtonTextField != null) {
                    dialogUiModelPrimaryButtonText = (String) dialogUiModelPrimaryButtonTextField.get();
                }
        }
        if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField dialogUiModelSecondaryButtonTextField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.secondaryButtonText
                    dialogUiModelSecondaryButtonTextField = dialogUiModel.secondaryButtonText;
                }
                updateRegistration(11, dialogUiModelSecondaryButtonTextField);
                if (dialogUiModelSecondaryButtonTextField != null) {
                    dialogUiModelSecondaryButtonText = (String) dialogUiModelSecondaryButtonTextField.get();
                }
        }
        // titleVisibility is turned into a ColorStateList with the root's context here, so the
        // write phase only assigns it.
        if ((dirtyFlags & 0xd000L) != 0) {
                ObservableInt dialogUiModelTitleVisibilityField = null;
                if (dialogUiModel != null) {
                    // read dialogUiModel.titleVisibility
                    dialogUiModelTitleVisibilityField = dialogUiModel.titleVisibility;
                }
                updateRegistration(12, dialogUiModelTitleVisibilityField);
                if (dialogUiModelTitleVisibilityField != null) {
                    dialogUiModelTitleVisibility = dialogUiModelTitleVisibilityField.get();
                }
            // the value is a color state list resource id
            dialogUiModelTitleVisibilityAndroidColorViewAndroidColorStateList = ContextCompat.getColorStateList(getRoot().getContext(), dialogUiModelTitleVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0xc040L) != 0) {
            // Each write below reuses its field's read mask, so a view changes only in a pass that
            // has just re-read its value.
            this.actionButton.setEnabled(dialogUiModelPrimaryEnabled);
        }
        // Bit 15 is set only by invalidateAll, so the listeners are attached on a full rebind.
        // They forward to whatever presenter is current, so swapping the presenter needs no
        // re-attach.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.actionButton.setOnClickListener(mCallback4);
            this.secondaryButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // descriptionView shows primaryButtonText (mask 0xc400) and takes its visibility from
            // secondaryButtonVisibility (mask 0xc200).
            TextViewBindingAdapter.setText(this.descriptionView, dialogUiModelPrimaryButtonText);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.descriptionView.setVisibility(dialogUiModelSecondaryButtonVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.inputLayout.setVisibility(dialogUiModelIconVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // inputLayout's text goes through the XmTextInputLayout.bindText adapter with the
            // value of iconUrl. Its visibility comes from iconVisibility above.
            XmTextInputLayout.bindText(this.inputLayout, dialogUiModelIconUrl);
        }
        // iconView's visibility follows primaryButtonVisibility.
        if ((dirtyFlags & 0xc100L) != 0) {
            this.iconView.setVisibility(dialogUiModelPrimaryButtonVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, dialogUiModelTitle);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // inputEditText gets secondaryButtonText through TextViewBindingAdapter.setText, which
            // leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.inputEditText, dialogUiModelSecondaryButtonText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Runs on a full rebind, a new model or a change to hint (0xc008), adding the
            // TextWatcher that hint holds to inputEditText.
            this.inputEditText.addTextChangedListener(dialogUiModelHint);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.secondaryButton.setEnabled(dialogUiModelSecondaryEnabled);
        }
        // secondaryButton is driven by four fields: enabled from secondaryEnabled, text from
        // subtitle, colour from titleVisibility and visibility from subtitleVisibility. Its click
        // goes through mCallback5.
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, dialogUiModelSubtitle);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.secondaryButton.setTextColor(dialogUiModelTitleVisibilityAndroidColorViewAndroidColorStateList);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.secondaryButton.setVisibility(dialogUiModelSubtitleVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The presenter is read when the click happens, and with none set the click is ignored. Id
        // 1 comes from mCallback4 on actionButton and calls onRenameClick; id 2 comes from
        // mCallback5 on secondaryButton and calls onDeleteClick. Any other id does nothing.
        WatchlistActionDialogPresenter dialogPresenter = mDialogPresenter;

        boolean dialogPresenterJavaLangObjectNull = false;

        dialogPresenterJavaLangObjectNull = (dialogPresenter) != (null);
        if (dialogPresenterJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    dialogPresenter.onRenameClick();
                    break;
                }
                case 2: {
                    dialogPresenter.onDeleteClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogUiModel.iconUrl
        flag 1 (0x2L): dialogUiModel.iconVisibility
        flag 2 (0x4L): dialogUiModel.subtitle
        flag 3 (0x8L): dialogUiModel.hint
        flag 4 (0x10L): dialogUiModel.subtitleVisibility
        flag 5 (0x20L): dialogUiModel.secondaryEnabled
        flag 6 (0x40L): dialogUiModel.primaryEnabled
        flag 7 (0x80L): dialogUiModel.title
        flag 8 (0x100L): dialogUiModel.primaryButtonVisibility
        flag 9 (0x200L): dialogUiModel.secondaryButtonVisibility
        flag 10 (0x400L): dialogUiModel.primaryButtonText
        flag 11 (0x800L): dialogUiModel.secondaryButtonText
        flag 12 (0x1000L): dialogUiModel.titleVisibility
        flag 13 (0x2000L): dialogPresenter
        flag 14 (0x4000L): dialogUiModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
