/*
 * Renders a messages bottom sheet from a BottomSheetMessagesUiModel: subtitle, message and title
 * text, and two icon drawables, plus a close image wired to BottomSheetPresenter.onClose.
 * setVariable registers the ui model in observable slot 0, so its property changes come back
 * through onFieldChange and onChangeUiModel, which set one dirty bit per property. executeBindings
 * takes and clears the bits and reads only the properties whose own bit, the model bit 0x1 or the
 * full-rebind bit 0x80 is set. It then pushes each value into its view. The subtitle and message
 * views are hidden with GONE when their text is empty.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.BottomSheetMessagesUiModel;
import com.xm.webapp.ui.presenters.BottomSheetPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class BottomSheetMessagesBindingImpl extends BottomSheetMessagesBinding implements OnClickListener.Listener {

    // views
    public final XmImageView mboundView1;
    /**
     * The views at indexes 1 and 5 have no base-class field. Index 1 is the image that takes the
     * close click, and index 5 shows the subtitle.
     */
    public final XmTextView mboundView5;
    // listeners
    public final OnClickListener mCallback1;

    public BottomSheetMessagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 6 bindings: root 0, close image 1, iconView 2, messageView 3, titleView 4 and
        // the subtitle view 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private BottomSheetMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmConstrainLayout) bindings[0]
            , (XmTextView) bindings[4]
            , (XmImageView) bindings[2]
            , (XmTextView) bindings[3]
            );
        this.root.setTag(null);
        this.mboundView1 = (XmImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (XmTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. The listener check and every view mask (0x85, 0x89,
                // 0x91, 0xa1, 0xc1) include it.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Here BR.value selects the ui model (flag 0x1) and BR.presenter the presenter (flag 0x2).
        // Any other id returns false.
        if (BR.value == variableId) {
            BottomSheetMessagesUiModel UiModel = (BottomSheetMessagesUiModel) variable;
            // updateRegistration(0, ...) moves slot 0's listener from the previous model to this
            // one. After that, property changes on this model reach onFieldChange with
            // localFieldId 0.
            updateRegistration(0, UiModel);
            this.mUiModel = UiModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            this.mPresenter = (BottomSheetPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the ui model registered in setVariable, is the only observed slot. Any other id
        // returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeUiModel((BottomSheetMessagesUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(BottomSheetMessagesUiModel UiModel, int fieldId) {
        // BR._all means the whole model changed, so it marks 0x1, which every view mask
        // includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bgImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.highlightedText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unrecognised property id returns false and marks nothing.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomSheetMessagesUiModel uiModel = mUiModel;
        // Heading visibility starts at 0, which equals View.VISIBLE. It changes only when the
        // message turns out empty.
        int uiModelHeadingVisibility = 0;
        Editable uiModelHeading = null;
        String uiModelTitle;
        int uiModelTitleVisibility;
        String uiModelBody;
        Drawable uiModelIconBackground;
        Drawable uiModelIcon;

        // 0xfd covers every bit except 0x2. A presenter-only change therefore skips all model
        // reads and updates no view, since the click handler reads the presenter itself.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Example: a subTitle change sets 0x40. Since 0x40 & 0xc1 is nonzero, the subtitle is
            // read. An empty or null subtitle gives View.GONE, and any other gives View.VISIBLE.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read uiModel.subtitle
                uiModelTitle = ((uiModel != null) ? uiModel.subtitle : null);
                // TextUtils.isEmpty is true for null and for length 0. A null model therefore
                // hides the subtitle view just as an empty subtitle does.
                boolean uiModelTitleIsEmpty = TextUtils.isEmpty(uiModelTitle);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (uiModelTitleIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                uiModelTitleVisibility = uiModelTitleIsEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                uiModelTitleVisibility = 0;
                uiModelTitle = null;
            }
            // read uiModel.title
            uiModelBody = ((dirtyFlags & 0x91L) != 0 && uiModel != null) ? uiModel.title : null;
            // read uiModel.icon
            uiModelIconBackground = ((dirtyFlags & 0x85L) != 0 && uiModel != null) ? uiModel.icon : null;
            // read uiModel.secondaryIcon
            uiModelIcon = ((dirtyFlags & 0x89L) != 0 && uiModel != null) ? uiModel.secondaryIcon : null;
            // The message is read only under mask 0xa1. It stays null when the model is null,
            // which isEmpty counts as empty, so titleView is then hidden.
            if ((dirtyFlags & 0xa1L) != 0) {
                // read uiModel.message
                if (uiModel != null) {
                    uiModelHeading = uiModel.message;
                }
                boolean uiModelHeadingIsEmpty = TextUtils.isEmpty(uiModelHeading);
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (uiModelHeadingIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (uiModelHeadingIsEmpty) {
                    uiModelHeadingVisibility = View.GONE;
                }
            }
        }
        else {
            // This branch runs only when dirtyFlags is 0 or 0x2. No mask below matches either
            // value, so these defaults are never written to a view.
            uiModelHeadingVisibility = 0;
            uiModelTitleVisibility = 0;
            uiModelHeading = null;
            uiModelIcon = null;
            uiModelBody = null;
            uiModelIconBackground = null;
            uiModelTitle = null;
        }
        // The close listener is attached only on a full rebind. It reads mPresenter at click time,
        // so a later presenter swap needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, uiModelTitle);
            this.mboundView5.setVisibility(uiModelTitleVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, uiModelHeading);
            this.titleView.setVisibility(uiModelHeadingVisibility);
        }
        // Both drawables land on the same iconView, the icon as its background under 0x85 and the
        // secondary icon as its image under 0x89. Either one can change without resetting the
        // other.
        if ((dirtyFlags & 0x85L) != 0) {
            this.iconView.setBackground(uiModelIconBackground);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.iconView.setImageDrawable(uiModelIcon);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, uiModelBody);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter
        BottomSheetPresenter presenter = mPresenter;
        // With no presenter set, the close click does nothing.
        if (presenter != null) {
            // presenter.onClose()
            presenter.onClose();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): uiModel.icon
        flag 3 (0x8L): uiModel.secondaryIcon
        flag 4 (0x10L): uiModel.title
        flag 5 (0x20L): uiModel.message
        flag 6 (0x40L): uiModel.subtitle
        flag 7 (0x80L): null
        flag 8 (0x100L): heading not empty
        flag 9 (0x200L): heading empty
        flag 10 (0x400L): title not empty
        flag 11 (0x800L): title empty
    flag mapping end*/
}
