/*
 * Keeps the error-state layout's image, message text and retry button in step with an
 * ErrorStateUM, and sends button clicks to an ErrorStatePresenter's onRetry. setUiModel,
 * setPresenter and the four observable-field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings copies and clears those bits under the lock and reads just the affected
 * fields. It registers each field in its own slot so later changes return through onFieldChange,
 * then updates the matching views. The presenter drives no view and is read only at click time.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.ErrorStatePresenter;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class LayoutErrorStateBindingImpl extends LayoutErrorStateBinding implements OnClickListener.Listener {

    /**
     * Click callback with source id 1, attached to the button only after a full invalidation.
     */
    public final OnClickListener mCallback1;

    public LayoutErrorStateBindingImpl(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // mapBindings returns the four tagged views of root in an array of size 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * Index 0 is the container, 1 the image, 2 the message view and 3 the button.
     */
    private LayoutErrorStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmButton) bindings[3]
            , (XmConstrainLayout) bindings[0]
            , (XmImageView) bindings[1]
            , (XmTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views.
        this.button.setTag(null);
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.messageView.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter sets the presenter and BR.uiModel the ui model, unlike the BR.value the
        // empty-state bindings use for their model; other ids return false.
        if (BR.presenter == variableId) {
            setPresenter((ErrorStatePresenter) variable);
        }
        else if (BR.uiModel == variableId) {
            setUiModel((ErrorStateUM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(@androidx.annotation.Nullable ErrorStatePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public final void setUiModel(@androidx.annotation.Nullable ErrorStateUM UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModelTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeUiModelIconResId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeUiModelButtonVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeUiModelButtonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModelTitleText(ObservableField<String> UiModelTitleText, int fieldId) {
        // Only BR._all sets the bit; the other handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelIconResId(ObservableInt UiModelIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelButtonVisibility(ObservableInt UiModelButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelButtonText(ObservableField<String> UiModelButtonText, int fieldId) {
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
        long dirtyFlags = 0;
        // Defaults for a null model or field: null text and 0 ints, still applied below.
        String uiModelTitleText_get = null;
        int uiModelIconResId_get = 0;
        String uiModelButtonText_get = null;
        int uiModelButtonVisibility_get = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setUiModel cannot mix two models in one pass.
        ErrorStateUM uiModel = mUiModel;
        ObservableField<String> uiModelTitleText = null;
        ObservableInt uiModelIconResId = null;
        ObservableInt uiModelButtonVisibility = null;
        ObservableField<String> uiModelButtonText = null;

        // 0x5f is every bit except the presenter's 0x20.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is invalidate all (0x40), a new model (0x10) or a title change (0x1). Example:
            // title.set marks only 0x1, so just this block and the messageView update run.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (uiModel != null) {
                        // read uiModel.title
                        uiModelTitleText = uiModel.title;
                    }
                    // Slot 0. A null model registers null, which drops the old model's title
                    // observable.
                    updateRegistration(0, uiModelTitleText);


                    if ((dirtyFlags & 0x51L) != 0) {
                        if (uiModelTitleText != null) {
                            // read uiModel.title.get()
                            uiModelTitleText_get = uiModelTitleText.get();
                        }
                    }
            }
            // 0x52: the model's iconResId feeds imageView, in slot 1.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (uiModel != null) {
                        // read uiModel.iconResId
                        uiModelIconResId = uiModel.iconResId;
                    }
                    updateRegistration(1, uiModelIconResId);


                    if ((dirtyFlags & 0x52L) != 0) {
                        if (uiModelIconResId != null) {
                            // read uiModel.iconResId.get()
                            uiModelIconResId_get = uiModelIconResId.get();
                        }
                    }
            }
            // 0x54: the model's subtitleVisibility drives the button's visibility, in slot 2.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (uiModel != null) {
                        // read uiModel.subtitleVisibility
                        uiModelButtonVisibility = uiModel.subtitleVisibility;
                    }
                    updateRegistration(2, uiModelButtonVisibility);


                    if ((dirtyFlags & 0x54L) != 0) {
                        if (uiModelButtonVisibility != null) {
                            // read uiModel.subtitleVisibility.get()
                            uiModelButtonVisibility_get = uiModelButtonVisibility.get();
                        }
                    }
            }
            // 0x58: the model's subtitle becomes the button's label, in slot 3.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (uiModel != null) {
                        // read uiModel.subtitle
                        uiModelButtonText = uiModel.subtitle;
                    }
                    updateRegistration(3, uiModelButtonText);


                    if ((dirtyFlags & 0x58L) != 0) {
                        if (uiModelButtonText != null) {
                            // read uiModel.subtitle.get()
                            uiModelButtonText_get = uiModelButtonText.get();
                        }
                    }
            }
        }
        // Only a full invalidation attaches the listener; the presenter is looked up when the
        // click happens.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapterKt.setDebouncedClickListener(this.button, mCallback1);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.button, uiModelButtonText_get);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Raw int visibility. 0 from a missing model or field is View.VISIBLE.
            this.button.setVisibility(uiModelButtonVisibility_get);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // A missing model or icon passes 0 to setDrawableResource.
            XmImageView.setDrawableResource(this.imageView, uiModelIconResId_get);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The model's title is the message view's text.
            TextViewBindingAdapter.setText(this.messageView, uiModelTitleText_get);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ErrorStatePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onRetry();
        }
    }
    // dirty flag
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
