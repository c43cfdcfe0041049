/*
 * Drives an error panel from an ErrorStateUM and an ErrorStatePresenter. The setters and the
 * field-change handlers only record which values are stale, as bits in mDirtyFlags, and then ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock and pushes
 * only the stale values into the button, image view and message view. The model's title, icon
 * resource id, subtitle visibility and subtitle are observables registered under local ids 0 to 3,
 * so a change to any of them comes back through onFieldChange. A click on the button reaches
 * onRetry on whatever presenter is set at that moment.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;

public class LayoutErrorStateDocumentValidationBindingImpl extends LayoutErrorStateDocumentValidationBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    /**
     * Click callback with source id 1. It is created once in the constructor and attached to the
     * button through setDebouncedClickListener on the first full bind.
     */
    public final OnClickListener mCallback1;

    public LayoutErrorStateDocumentValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, one per bound view: container at index 0, image view at 1,
        // message view at 2 and button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutErrorStateDocumentValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.xm.webapp.views.custom.XmButton) bindings[3]
            , (com.xm.webapp.views.custom.XmConstrainLayout) bindings[0]
            , (com.xm.webapp.views.custom.XmImageView) bindings[1]
            , (com.xm.webapp.views.custom.XmTextView) bindings[2]
            );
        // The views' tags are cleared once the views have been matched to their binding slots.
        this.button.setTag(null);
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // This has to run after mCallback1 is assigned, because the full bind it schedules
        // installs that listener on the button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because bit 0x40 is part of every
                // mask tested in executeBindings. The next pass therefore re-reads all four
                // observables and reattaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, whether it came from a setter, an observable change
            // or invalidateAll, until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.uiModel and BR.presenter returns false, telling the caller this
        // layout does not take that variable.
        if (BR.uiModel == variableId) {
            setUiModel((com.xm.webapp.ui.uimodels.ErrorStateUM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.xm.webapp.ui.presenters.ErrorStatePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUiModel(@Nullable com.xm.webapp.ui.uimodels.ErrorStateUM UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x10 is in all four read masks (0x51, 0x52, 0x54, 0x58), so replacing the model
            // re-reads and re-registers every observable on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }
    @Override
    public final void setPresenter(@Nullable com.xm.webapp.ui.presenters.ErrorStatePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings, so a new presenter updates no view.
            // The click callback reads mPresenter only when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 title, 1
        // icon resource id, 2 subtitle visibility, 3 subtitle. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUiModelIconResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeUiModelSubtitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeUiModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModelTitle(androidx.databinding.ObservableField<java.lang.String> UiModelTitle, int fieldId) {
        // Only BR._all, the whole observable, marks the title dirty. Any other id is reported as
        // no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelIconResId(androidx.databinding.ObservableInt UiModelIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelSubtitleVisibility(androidx.databinding.ObservableInt UiModelSubtitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelSubtitle(androidx.databinding.ObservableField<java.lang.String> UiModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelTitle = null;
        java.lang.String uiModelSubtitle = null;
        // The model is read once into a local, so the whole pass works on one instance even if
        // setUiModel runs meanwhile.
        com.xm.webapp.ui.uimodels.ErrorStateUM uiModel = mUiModel;
        int uiModelSubtitleVisibility = 0;
        int uiModelIconResId = 0;

        // 0x5f is every bit except 0x20 (presenter), so a presenter-only change skips all model
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: a title change sets 0x1. 0x1 & 0x51 is non-zero, so the title is re-read,
            // while 0x1 & 0x52, 0x54 and 0x58 are all zero and the other views keep what they
            // show.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read uiModel.title
                    androidx.databinding.ObservableField<java.lang.String> uiModelTitle1 = null;
                    if (uiModel != null) {
                        // read uiModel.title
                        uiModelTitle1 = uiModel.title;
                    }
                    // Registration runs even when the model or its field is null, so switching to
                    // a null model drops the listener on the old title, and the message view then
                    // gets null text.
                    updateRegistration(0, uiModelTitle1);


                    if (uiModelTitle1 != null) {
                        // read uiModel.title.get()
                        uiModelTitle = uiModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    // read uiModel.iconResId
                    androidx.databinding.ObservableInt uiModelIconResId1 = null;
                    if (uiModel != null) {
                        // read uiModel.iconResId
                        uiModelIconResId1 = uiModel.iconResId;
                    }
                    // With no model, the icon resource id passed to the image view stays 0.
                    updateRegistration(1, uiModelIconResId1);


                    if (uiModelIconResId1 != null) {
                        // read uiModel.iconResId.get()
                        uiModelIconResId = uiModelIconResId1.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    // read uiModel.subtitleVisibility
                    androidx.databinding.ObservableInt uiModelSubtitleVisibility1 = null;
                    if (uiModel != null) {
                        // read uiModel.subtitleVisibility
                        uiModelSubtitleVisibility1 = uiModel.subtitleVisibility;
                    }
                    // With no model, the visibility stays 0, which is View.VISIBLE.
                    updateRegistration(2, uiModelSubtitleVisibility1);


                    if (uiModelSubtitleVisibility1 != null) {
                        // read uiModel.subtitleVisibility.get()
                        uiModelSubtitleVisibility = uiModelSubtitleVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // read uiModel.subtitle
                    androidx.databinding.ObservableField<java.lang.String> uiModelSubtitle1 = null;
                    if (uiModel != null) {
                        // read uiModel.subtitle
                        uiModelSubtitle1 = uiModel.subtitle;
                    }
                    updateRegistration(3, uiModelSubtitle1);


                    if (uiModelSubtitle1 != null) {
                        // read uiModel.subtitle.get()
                        uiModelSubtitle = uiModelSubtitle1.get();
                    }
            }
        }
        // Only a full invalidation sets 0x40, so the debounced listener is attached on the first
        // bind and after invalidateAll, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapterKt.setDebouncedClickListener(this.button, mCallback1);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The button's text comes from the model's subtitle and its visibility from
            // subtitleVisibility, while the message view shows the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, uiModelSubtitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.button.setVisibility(uiModelSubtitleVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.xm.webapp.views.custom.XmImageView.setDrawableResource(this.imageView, uiModelIconResId);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, uiModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call see the same presenter. With none set, the
        // click does nothing. sourceId is not checked because this layout has a single callback.
        com.xm.webapp.ui.presenters.ErrorStatePresenter presenter = mPresenter;

        if (presenter != null) {
            presenter.onRetry();
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40
     * before any bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel.title
        flag 1 (0x2L): uiModel.iconResId
        flag 2 (0x4L): uiModel.subtitleVisibility
        flag 3 (0x8L): uiModel.subtitle
        flag 4 (0x10L): uiModel
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
