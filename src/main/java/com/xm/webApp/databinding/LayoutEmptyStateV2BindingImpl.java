/*
 * Keeps the v2 empty-state layout's image, title and message views in step with an EmptyStateUM.
 * It has no presenter and handles no clicks. setUiModel and the four observable-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * and updates just the views whose bits were set. Each field it reads is registered in its own
 * slot, so later changes to that field return through onFieldChange.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.common.ui.widgets.TextView;
import com.xm.webapp.BR;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class LayoutEmptyStateV2BindingImpl extends LayoutEmptyStateV2Binding {

    /**
     * Passes already located views straight to the base class. It clears no tags and calls no
     * invalidateAll, and mDirtyFlags stays 0, so nothing is bound until setUiModel or
     * invalidateAll is called.
     */
    public LayoutEmptyStateV2BindingImpl(Object bindingComponent, View root, XmConstrainLayout constraintLayout,
            XmImageView imageView, TextView titleView, XmTextView messageView) {
        super(bindingComponent, root, constraintLayout, imageView, titleView, messageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every view mask, so the next pass rereads and rebinds all four
                // fields.
                mDirtyFlags = 0x20L;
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
        // Only BR.value is accepted; any other id returns false.
        if (BR.value == variableId) {
            setUiModel((EmptyStateUM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUiModel(@androidx.annotation.Nullable EmptyStateUM UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 titleVisibility, 1 title, 2 icon and 3 messageText. In each handler only
        // BR._all sets the bit.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModelTitleVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeUiModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeUiModelIcon((ObservableInt) object, fieldId);
            case 3 :
                return onChangeUiModelMessageText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModelTitleVisibility(ObservableInt UiModelTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelTitle(ObservableField<String> UiModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelIcon(ObservableInt UiModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelMessageText(ObservableField<String> UiModelMessageText, int fieldId) {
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
        // Defaults for a null model or field, still applied to the views below.
        int uiModelTitleVisibility_get = 0;
        String uiModelTitle_get = null;
        String uiModelMessageText_get = null;
        int uiModelIcon_get = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model.
        EmptyStateUM uiModel = mUiModel;
        ObservableInt uiModelTitleVisibility = null;
        ObservableField<String> uiModelTitle = null;
        ObservableField<String> uiModelMessageText = null;
        ObservableInt uiModelIcon = null;

        // 0x3f covers every bit, so any dirty state reads at least one field.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means invalidate all (0x20), a new model (0x10) or a subtitleVisibility change
            // (0x1). Example: setUiModel sets 0x10, so this block and the three after it all run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (uiModel != null) {
                        // read uiModel.subtitleVisibility
                        uiModelTitleVisibility = uiModel.subtitleVisibility;
                    }
                    // Slot 0. Passing null when the model is null drops the old model's
                    // observable.
                    updateRegistration(0, uiModelTitleVisibility);


                    if ((dirtyFlags & 0x31L) != 0) {
                        if (uiModelTitleVisibility != null) {
                            // read uiModel.subtitleVisibility.get()
                            uiModelTitleVisibility_get = uiModelTitleVisibility.get();
                        }
                    }
            }
            // 0x32: the model's subtitle feeds titleView's text, in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (uiModel != null) {
                        // read uiModel.subtitle
                        uiModelTitle = uiModel.subtitle;
                    }
                    updateRegistration(1, uiModelTitle);


                    if ((dirtyFlags & 0x32L) != 0) {
                        if (uiModelTitle != null) {
                            // read uiModel.subtitle.get()
                            uiModelTitle_get = uiModelTitle.get();
                        }
                    }
            }
            // 0x34: the model's image feeds imageView, in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (uiModel != null) {
                        // read uiModel.image
                        uiModelIcon = uiModel.image;
                    }
                    updateRegistration(2, uiModelIcon);


                    if ((dirtyFlags & 0x34L) != 0) {
                        if (uiModelIcon != null) {
                            // read uiModel.image.get()
                            uiModelIcon_get = uiModelIcon.get();
                        }
                    }
            }
            // 0x38: the model's title feeds messageView, not titleView, in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (uiModel != null) {
                        // read uiModel.title
                        uiModelMessageText = uiModel.title;
                    }
                    updateRegistration(3, uiModelMessageText);


                    if ((dirtyFlags & 0x38L) != 0) {
                        if (uiModelMessageText != null) {
                            // read uiModel.title.get()
                            uiModelMessageText_get = uiModelMessageText.get();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A missing model or image passes 0 to setDrawableResource.
            XmImageView.setDrawableResource(this.imageView, uiModelIcon_get);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, uiModelTitle_get);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Raw int visibility. 0 from a null model or field is View.VISIBLE, so the title view
            // shows.
            this.titleView.setVisibility(uiModelTitleVisibility_get);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, uiModelMessageText_get);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): uiModel.subtitleVisibility
        flag 1 (0x2L): uiModel.subtitle
        flag 2 (0x4L): uiModel.image
        flag 3 (0x8L): uiModel.title
        flag 4 (0x10L): uiModel
        flag 5 (0x20L): null
    flag mapping end*/

    public LayoutEmptyStateV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the four tagged views under root into an array indexed 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutEmptyStateV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the layout, 1 the image, 2 the message view and 3 the title view.
        this(bindingComponent, root, (XmConstrainLayout) bindings[0], (XmImageView) bindings[1], (com.trading.common.ui.widgets.TextView) bindings[3], (XmTextView) bindings[2]);
        // Sets every bit; invalidateAll below then replaces them with 0x20.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate the views.
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        // Stores the binding on the root view so it can be found from that view.
        this.setRootTag(root);
        // Queues the first full pass.
        this.invalidateAll();
    }
}
