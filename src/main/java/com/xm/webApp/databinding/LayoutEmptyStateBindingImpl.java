/*
 * Keeps the empty-state layout's button, container, icon and message view in step with an
 * EmptyStateUM model, and sends button clicks to an EmptyStatePresenter. setModel, setPresenter
 * and the five observable-field callbacks never touch views. They only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later copies and clears those bits under the lock and
 * pushes only the affected values into the views. While doing so it registers each model field it
 * reads in its own slot, so later changes to that field come back through onFieldChange. The
 * presenter drives no view and is read only when the button is clicked.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.common.ui.BindingAdapterKt;
import com.trading.core.ui.databinding.AppCompatImageViewKt;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.EmptyStatePresenter;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Implements OnClickListener.Listener so the one click callback built in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class LayoutEmptyStateBindingImpl extends LayoutEmptyStateBinding implements OnClickListener.Listener {

    /**
     * Click callback with source id 1, created once per binding and attached to the button only in
     * a pass that follows invalidateAll.
     */
    public final OnClickListener mCallback1;

    public LayoutEmptyStateBindingImpl(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // mapBindings finds the four tagged views under root and returns them in an array of size
        // 4, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * Index 0 is the container, 1 the icon, 2 the message view and 3 the button; a layout whose
     * views have other types fails here with a ClassCastException.
     */
    private LayoutEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmButton) bindings[3]
            , (XmLinearLayout) bindings[0]
            , (XmImageView) bindings[1]
            , (XmTextView) bindings[2]
            );
        // mapBindings located these views by their tags; clearing the tags afterwards leaves the
        // views untagged.
        this.button.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.messageView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Built before invalidateAll so the first executeBindings has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first full pass, with only bit 0x80 set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // BR.value routes to the model and BR.presenter to the presenter; any other id changes
        // nothing and returns false.
        if (BR.value == variableId) {
            setModel((EmptyStateUM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((EmptyStatePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(@androidx.annotation.Nullable EmptyStatePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public final void setModel(@androidx.annotation.Nullable EmptyStateUM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIconResId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelButtonText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelIcon((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelMessageText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelButtonVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIconResId(ObservableInt ModelIconResId, int fieldId) {
        // Only BR._all, the whole-value change, sets the bit; the other handlers follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonText(ObservableField<String> ModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIcon(ObservableInt ModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageText(ObservableField<String> ModelMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonVisibility(ObservableInt ModelButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Defaults used when the model or a field is null: 0 for ints and null for strings. They
        // are still pushed into the views below.
        int model_iconResId = 0;
        int model_buttonVisibility = 0;
        java.lang.String model_messageText = null;
        java.lang.String model_buttonText = null;
        int model_icon = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model even if setModel runs
        // meanwhile.
        EmptyStateUM model = mModel;
        ObservableField<String> modelButtonText = null;
        ObservableInt modelIcon = null;
        ObservableField<String> modelMessageText = null;
        ObservableInt modelIconResId = null;
        ObservableInt modelButtonVisibility = null;

        // 0xbf is every bit except the presenter's 0x40, so a presenter-only change skips all
        // model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80 (invalidate all), 0x20 (new model) or 0x1 (imageTint changed). Example:
            // setModel alone leaves 0x20, which matches here and in each block below, so all five
            // fields are reread.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.imageTint
                        modelIconResId = model.imageTint;
                    }
                    // Puts modelIconResId in slot 0, replacing the previous observable there. When
                    // the model is null it passes null, so the old model's changes stop arriving.
                    updateRegistration(0, modelIconResId);


                    if ((dirtyFlags & 0xa1L) != 0) {
                        if (modelIconResId != null) {
                            // read model.imageTint.get()
                            model_iconResId = modelIconResId.get();
                        }
                    }
            }
            // 0xa2: invalidate all, a new model, or a buttonText change (0x2).
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.buttonText
                        modelButtonText = model.buttonText;
                    }
                    updateRegistration(1, modelButtonText);


                    if ((dirtyFlags & 0xa2L) != 0) {
                        if (modelButtonText != null) {
                            // read model.buttonText.get()
                            model_buttonText = modelButtonText.get();
                        }
                    }
            }
            // 0xa4: invalidate all, a new model, or an image change (0x4).
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.image
                        modelIcon = model.image;
                    }
                    updateRegistration(2, modelIcon);


                    if ((dirtyFlags & 0xa4L) != 0) {
                        if (modelIcon != null) {
                            // read model.image.get()
                            model_icon = modelIcon.get();
                        }
                    }
            }
            // 0xa8: invalidate all, a new model, or a title change (0x8).
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelMessageText = model.title;
                    }
                    updateRegistration(3, modelMessageText);


                    if ((dirtyFlags & 0xa8L) != 0) {
                        if (modelMessageText != null) {
                            // read model.title.get()
                            model_messageText = modelMessageText.get();
                        }
                    }
            }
            // 0xb0: invalidate all, a new model, or a buttonVisibility change (0x10).
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.buttonVisibility
                        modelButtonVisibility = model.buttonVisibility;
                    }
                    updateRegistration(4, modelButtonVisibility);


                    if ((dirtyFlags & 0xb0L) != 0) {
                        if (modelButtonVisibility != null) {
                            // read model.buttonVisibility.get()
                            model_buttonVisibility = modelButtonVisibility.get();
                        }
                    }
            }
        }
        // Only a full invalidation attaches the listener. The listener reads the presenter at
        // click time, so replacing the presenter needs no reattach.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapterKt.setDebouncedClickListener(this.button, mCallback1);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // A null text, from a missing model or field, goes to the adapter as is.
            TextViewBindingAdapter.setText(this.button, model_buttonText);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Takes buttonVisibility's raw int, so it must be one of the View visibility
            // constants. A missing model yields 0, which is View.VISIBLE.
            this.button.setVisibility(model_buttonVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // imageTint's int goes to setColorFilterRes, and image's int goes to
            // setDrawableResource below. Both act on the same icon view, tint first when both bits
            // are set.
            AppCompatImageViewKt.setColorFilterRes(this.icon, model_iconResId);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            XmImageView.setDrawableResource(this.icon, model_icon);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The model's title becomes the message view's hint, not its text.
            this.messageView.setHint(model_messageText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        EmptyStatePresenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onRetry();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.imageTint
        flag 1 (0x2L): model.buttonText
        flag 2 (0x4L): model.image
        flag 3 (0x8L): model.title
        flag 4 (0x10L): model.buttonVisibility
        flag 5 (0x20L): model
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
    flag mapping end*/
}
