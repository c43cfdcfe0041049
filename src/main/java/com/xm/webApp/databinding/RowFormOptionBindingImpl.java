/*
 * Shows one selectable form option: the model's text and text colour on a text view, its check
 * visibility on the icon, and a row click that reports the model's position to the presenter.
 * Setting the model or presenter, or a change in either of two observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings consumes the bits and updates only the
 * affected views. The text itself is not observed, so it is refreshed only on a new model or a
 * full invalidation.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.AdapterClickPresenter;
import com.xm.webapp.ui.uimodels.FormOptionUM;

public class RowFormOptionBindingImpl extends RowFormOptionBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    // views
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView2;
    // listeners
    public final OnClickListener mCallback3;

    public RowFormOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so mapBindings fills three slots from the layout's tags: 0 is the
        // root LinearLayout, 1 the icon and 2 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private RowFormOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is in every mask and is the only bit that attaches the row's click
                // listener.
                mDirtyFlags = 0x10L;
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
        // BR.presenter sets the presenter and BR.uiModel sets the model. Any other id returns false
        // and changes nothing.
        if (BR.presenter == variableId) {
            this.mPresenter = (com.xm.webapp.ui.presenters.AdapterClickPresenter) variable;
            synchronized(this) {
                // Bit 2 (0x4) is in no mask below, so this rebind writes no view. The click reads
                // mPresenter when it fires.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else {
            if (BR.uiModel != variableId) {
                return false;
            }
            this.mModel = (com.xm.webapp.ui.uimodels.FormOptionUM) variable;
            synchronized(this) {
                // Bit 3 (0x8) enters every model mask: 0x18 for the text, and 0x19 and 0x1a for
                // the two observables.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.uiModel);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the checkVisibility registration and case 1 the textColor one. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCheckVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // BR._all means any property of the observable changed
    private boolean onChangeModelCheckVisibility(androidx.databinding.ObservableInt ModelCheckVisibility, int fieldId) {
        // Only BR._all counts. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextColor(androidx.databinding.ObservableInt ModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xm.webapp.ui.uimodels.FormOptionUM model = mModel;
        java.lang.String modelText = null;
        int modelTextColorInt = 0;
        androidx.databinding.ObservableInt modelCheckVisibility = null;
        int modelCheckVisibilityInt = 0;
        androidx.databinding.ObservableInt modelTextColor = null;

        // 0x1b is every bit except presenter.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read model != null ? model.text : null
            modelText = (dirtyFlags & 0x18L) != 0 && model != null ? model.getText() : null;
            if ((dirtyFlags & 0x19L) != 0) {
                        // read model.checkVisibility
                        modelCheckVisibility = model != null ? model.getCheckVisibility() : null;
                        updateRegistration(0, modelCheckVisibility);
                        // read model.checkVisibility.get()
                        modelCheckVisibilityInt = modelCheckVisibility != null ? modelCheckVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read model.textColor
                        modelTextColor = model != null ? model.getTextColor() : null;
                        updateRegistration(1, modelTextColor);
                        // read model.textColor.get() as a color resource
                        modelTextColorInt = modelTextColor != null ? modelTextColor.get() : 0;
                        // The int is a colour resource id, and it is replaced by the colour
                        // resolved from the root view's context.
                        modelTextColorInt = ContextCompat.getColor(getRoot().getContext(), modelTextColorInt);
            }
        }
        // The listener is attached only on a full invalidation and then stays in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setTextColor(modelTextColorInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.iconView.setVisibility(modelCheckVisibilityInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Model and presenter are read when the click fires. Both must be non-null, and the
        // presenter receives the model's getPosition() value.
        com.xm.webapp.ui.presenters.AdapterClickPresenter presenter = mPresenter;
        com.xm.webapp.ui.uimodels.FormOptionUM model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        modelJavaLangObjectNull = (model) != (null);
        if (presenterJavaLangObjectNull && modelJavaLangObjectNull) {


            presenter.onItemClick(model.getPosition());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checkVisibility
        flag 1 (0x2L): model.textColor
        flag 2 (0x4L): presenter
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
