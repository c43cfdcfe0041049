/*
 * Keeps a ValidationStepView in step with a ValidationStepView.BindingModel. Seven observable
 * properties of the model drive the view's enabled state, visibility, success state, start and end
 * icons, title and subtitle. Pending changes live in the bitmask mDirtyFlags: one bit per
 * observable (local field ids 0 to 6), bit 0x80 for a new model and bit 0x100 for a full
 * invalidation. setBindingModel and onFieldChange only set bits and request a rebind.
 * executeBindings later takes the bits, re-reads each property whose mask matches, moves its
 * listeners to the observables it read and pushes the values onto the view.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.trading.core.ui.databinding.BindableText;
import com.xm.app.documentvalidation.ui.details.ValidationStepView;
import com.xm.app.models.IconData;
import com.xm.webapp.BR;

public class ViewValidationStepBindingImpl extends ViewValidationStepBinding  {

    // views
    @NonNull
    public final ValidationStepView mboundView0;

    public ViewValidationStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root collecting 1 view; bindings[0] is the root itself, which is
        // the ValidationStepView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewValidationStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 listener slots, one for each local field id 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (ValidationStepView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules a first bind so every setter runs once, even before any model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 is part of every mask checked in
                // executeBindings, so all seven properties are re-read and every view setter runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has copied and cleared the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bindingModel variable belongs to this layout; any other id returns false so the
        // caller can tell it was not applied.
        if (BR.bindingModel == variableId) {
            setBindingModel((ValidationStepView.BindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBindingModel(@Nullable ValidationStepView.BindingModel BindingModel) {
        this.mBindingModel = BindingModel;
        synchronized(this) {
            // Bit 0x80 is in every per-property mask, so a new model, or null, makes
            // executeBindings re-read all seven properties and move the listeners to the new
            // model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies anything observing this binding as an Observable that the bindingModel variable
        // changed.
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // 3 always carries the iconStart field and the casts match what was registered. Returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingModelIsEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBindingModelSubtitleText((ObservableField<BindableText>) object, fieldId);
            case 2 :
                return onChangeBindingModelVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeBindingModelIconStart((ObservableField<ValidationStepView.Icons.Start>) object, fieldId);
            case 4 :
                return onChangeBindingModelTitleText((ObservableField<BindableText>) object, fieldId);
            case 5 :
                return onChangeBindingModelIsSuccessful((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBindingModelIconEnd((ObservableField<ValidationStepView.Icons.End>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeBindingModelIsEnabled(ObservableBoolean BindingModelIsEnabled, int fieldId) {
        // A value change on these observables arrives as BR._all; only that id sets the bit, here
        // 0x1, and any other id is ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingModelSubtitleText(ObservableField<BindableText> BindingModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingModelVisibility(ObservableInt BindingModelVisibility, int fieldId) {
        // Same pattern with bit 0x4. A visibility change alone later runs only the 0x184 blocks,
        // so the only setter called is setVisibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingModelIconStart(ObservableField<ValidationStepView.Icons.Start> BindingModelIconStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingModelTitleText(ObservableField<BindableText> BindingModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingModelIsSuccessful(ObservableBoolean BindingModelIsSuccessful, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingModelIconEnd(ObservableField<ValidationStepView.Icons.End> BindingModelIconEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingModelSubtitleTextGet = null;
        java.lang.String bindingModelTitleTextGet = null;
        // Defaults used when the model or an observable is null. A null model leaves the view
        // disabled, at visibility 0 (View.VISIBLE), not successful, and with null title, subtitle
        // and icons.
        boolean bindingModelIsEnabledGet = false;
        int bindingModelVisibilityGet = 0;
        boolean bindingModelIsSuccessfulGet = false;
        Drawable bindingModelIconStartGet = null;
        Drawable bindingModelIconEndGet = null;
        // Read once so all seven reads in this pass use the same model reference.
        ValidationStepView.BindingModel bindingModel = mBindingModel;

        // 0x1ff covers bits 0 to 8, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask joins one property bit with 0x80 and 0x100. For example 0x181 = 0x100 |
            // 0x80 | 0x1, so this block runs on a full invalidation, a new model, or a change of
            // this one observable.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableBoolean bindingModelIsEnabled = null;
                    if (bindingModel != null) {
                        // read bindingModel.isEnabled
                        bindingModelIsEnabled = bindingModel.getIconEndVisible();
                    }
                    // Points slot 0's listener at this observable and drops the one kept from an
                    // earlier model; with null the slot is just cleared, so a replaced model's
                    // observables stop triggering rebinds.
                    updateRegistration(0, bindingModelIsEnabled);

                    if (bindingModelIsEnabled != null) {
                        bindingModelIsEnabledGet = bindingModelIsEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField bindingModelSubtitleText = null;
                    BindableText bindingModelSubtitleTextValue = null;
                    if (bindingModel != null) {
                        // read bindingModel.subtitleText
                        bindingModelSubtitleText = bindingModel.getSubtitle();
                    }
                    updateRegistration(1, bindingModelSubtitleText);

                    if (bindingModelSubtitleText != null) {
                        bindingModelSubtitleTextValue = (BindableText) bindingModelSubtitleText.get();
                    }
                    if (bindingModelSubtitleTextValue != null) {
                        // resolve turns the BindableText into a string using the root's context;
                        // if the field or its value is null, the subtitle stays null.
                        bindingModelSubtitleTextGet = bindingModelSubtitleTextValue.resolve(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableInt bindingModelVisibility = null;
                    if (bindingModel != null) {
                        // read bindingModel.visibility
                        bindingModelVisibility = bindingModel.getVisibility();
                    }
                    updateRegistration(2, bindingModelVisibility);

                    if (bindingModelVisibility != null) {
                        bindingModelVisibilityGet = bindingModelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField bindingModelIconStart = null;
                    IconData bindingModelIconStartValue = null;
                    if (bindingModel != null) {
                        // read bindingModel.iconStart
                        bindingModelIconStart = bindingModel.getIconStart();
                    }
                    updateRegistration(3, bindingModelIconStart);

                    if (bindingModelIconStart != null) {
                        bindingModelIconStartValue = (ValidationStepView.Icons.Start) bindingModelIconStart.get();
                    }
                    if (bindingModelIconStartValue != null) {
                        // The icon value is turned into a Drawable with the root's context; a
                        // missing field or value leaves the start icon null.
                        bindingModelIconStartGet = bindingModelIconStartValue.loadDrawable(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField bindingModelTitleText = null;
                    BindableText bindingModelTitleTextValue = null;
                    if (bindingModel != null) {
                        // read bindingModel.titleText
                        bindingModelTitleText = bindingModel.getTitle();
                    }
                    updateRegistration(4, bindingModelTitleText);

                    if (bindingModelTitleText != null) {
                        bindingModelTitleTextValue = (BindableText) bindingModelTitleText.get();
                    }
                    if (bindingModelTitleTextValue != null) {
                        bindingModelTitleTextGet = bindingModelTitleTextValue.resolve(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableBoolean bindingModelIsSuccessful = null;
                    if (bindingModel != null) {
                        // read bindingModel.isSuccessful
                        bindingModelIsSuccessful = bindingModel.getSuccessful();
                    }
                    updateRegistration(5, bindingModelIsSuccessful);

                    if (bindingModelIsSuccessful != null) {
                        bindingModelIsSuccessfulGet = bindingModelIsSuccessful.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField bindingModelIconEnd = null;
                    IconData bindingModelIconEndValue = null;
                    if (bindingModel != null) {
                        // read bindingModel.iconEnd
                        bindingModelIconEnd = bindingModel.getIconEnd();
                    }
                    updateRegistration(6, bindingModelIconEnd);

                    if (bindingModelIconEnd != null) {
                        bindingModelIconEndValue = (ValidationStepView.Icons.End) bindingModelIconEnd.get();
                    }
                    if (bindingModelIconEndValue != null) {
                        bindingModelIconEndGet = bindingModelIconEndValue.loadDrawable(getRoot().getContext());
                    }
            }
        }
        // Setters run only for properties whose bits are set. For example, a title change alone
        // (flag 0x10) matches only 0x190, so only setTitle is called.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView0.setEnabled(bindingModelIsEnabledGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView0.setVisibility(bindingModelVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView0.setSuccessful(bindingModelIsSuccessfulGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView0.setIconEnd(bindingModelIconEndGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView0.setIconStart(bindingModelIconStartGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView0.setSubtitle(bindingModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView0.setTitle(bindingModelTitleTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingModel.isEnabled
        flag 1 (0x2L): bindingModel.subtitleText
        flag 2 (0x4L): bindingModel.visibility
        flag 3 (0x8L): bindingModel.iconStart
        flag 4 (0x10L): bindingModel.titleText
        flag 5 (0x20L): bindingModel.isSuccessful
        flag 6 (0x40L): bindingModel.iconEnd
        flag 7 (0x80L): bindingModel
        flag 8 (0x100L): null
    flag mapping end*/
}
