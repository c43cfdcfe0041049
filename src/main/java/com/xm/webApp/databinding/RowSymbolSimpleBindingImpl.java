/*
 * Binds one simple symbol row. A SymbolUM set as BR.uiModel and a SymbolPresenter set as
 * BR.presenter become dirty bits, and executeBindings hands them to the included simple-symbol and
 * remove-option layouts. The row background is then set from the model's disabled flag. The bits
 * are 0x1 for a remove-option change, 0x2 for a new model, 0x4 for a new presenter, 0x8 for a
 * BR.editMode change and 0x10 for a full invalidate. A row click sends the current model's symbol
 * name to the presenter.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;

public class RowSymbolSimpleBindingImpl extends RowSymbolSimpleBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // There are four slots: 0 is the root, 1 symbolRowView, 2 the simple-symbol include and 3
        // the remove-option include.
        sIncludes.setIncludes(0, new String[] {"view_symbol_simple", "view_symbol_remove_option"}, new int[] {2, 3}, new int[] {R.layout.view_symbol_simple, R.layout.view_symbol_remove_option});
    }
    public final com.xm.webapp.databinding.ViewSymbolSimpleBinding mboundView2;
    public final com.xm.webapp.generated.callback.OnClickListener mCallback1;

    public RowSymbolSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings yields four entries by slot, which the private constructor casts into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private RowSymbolSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (com.xm.webapp.databinding.ViewSymbolRemoveOptionBinding) bindings[3]
            );
        ((com.xm.webapp.views.custom.XmConstrainLayout) bindings[0]).setTag(null);
        this.mboundView2 = (com.xm.webapp.databinding.ViewSymbolSimpleBinding) bindings[2];
        // Registering both includes as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.removeOptionBinding);
        this.symbolRowView.setTag(null);
        setRootTag(root);
        // This callback has id 1 and is attached to symbolRowView on a full invalidate.
        mCallback1 = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Because 0x10 belongs to every mask in executeBindings (0x1a, 0x10, 0x14 and
                // 0x12), this single bit reruns all sections.
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        removeOptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (removeOptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.presenter or BR.uiModel returns false; a value of the wrong type
        // throws ClassCastException.
        if (BR.presenter == variableId) {
            setSymbolPresenter((com.xm.webapp.ui.presenters.SymbolPresenter) variable);
        }
        else if (BR.uiModel == variableId) {
            setSymbolUiModel((com.xm.webapp.ui.uimodels.SymbolUM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setSymbolPresenter(com.xm.webapp.ui.presenters.SymbolPresenter SymbolPresenter) {
        // Nothing observes the presenter, so only a new presenter rebinds, through bit 0x4 and
        // mask 0x14.
        this.mSymbolPresenter = SymbolPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    private void setSymbolUiModel(com.xm.webapp.ui.uimodels.SymbolUM SymbolUiModel) {
        // Slot 1 observes the model, which is why onFieldChange maps case 1 to it; passing null
        // just detaches the old model.
        updateRegistration(1, SymbolUiModel);
        this.mSymbolUiModel = SymbolUiModel;
        synchronized(this) {
            // Bit 0x2 reaches masks 0x1a and 0x12, so the background is recomputed and both
            // includes get the model again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        removeOptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the remove-option binding and slot 1 the model; a true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRemoveOptionBinding((com.xm.webapp.databinding.ViewSymbolRemoveOptionBinding) object, fieldId);
            case 1 :
                return onChangeSymbolUiModel((com.xm.webapp.ui.uimodels.SymbolUM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemoveOptionBinding(com.xm.webapp.databinding.ViewSymbolRemoveOptionBinding RemoveOptionBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeSymbolUiModel(com.xm.webapp.ui.uimodels.SymbolUM SymbolUiModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.editMode) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits under the lock means changes made mid-pass are kept for
            // the following pass.
            mDirtyFlags = 0;
        }
        com.xm.webapp.ui.uimodels.SymbolUM symbolUiModel = mSymbolUiModel;
        com.xm.webapp.ui.presenters.SymbolPresenter symbolPresenter = mSymbolPresenter;
        android.graphics.drawable.Drawable symbolUiModelDisabledAndroidViewViewBackgroundR = null;
        boolean symbolUiModelDisabled = false;

        // 0x1a = 0x10 | 0x8 | 0x2: full invalidate, a BR.editMode change or a new model. A null
        // model counts as enabled.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (symbolUiModel != null) {
                    symbolUiModelDisabled = symbolUiModel.disabled;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(symbolUiModelDisabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // a disabled symbol row has no background
                symbolUiModelDisabledAndroidViewViewBackgroundR = ((symbolUiModelDisabled) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(symbolRowView.getContext(), R.drawable.binding_symbol_row_background)));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed on full invalidate only, since the callback looks up the current fields on
            // each click.
            this.symbolRowView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setPresenter(symbolPresenter);
            this.removeOptionBinding.setPresenter(symbolPresenter);
        }
        // Mask 0x12 means a new model or a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setSymbol(symbolUiModel);
            this.removeOptionBinding.setSymbol(symbolUiModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A disabled row gets a null drawable, which removes its background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.symbolRowView, symbolUiModelDisabledAndroidViewViewBackgroundR);
        }
        // Binds both includes immediately, after they have received this pass's values.
        executeBindingsOn(mboundView2);
        executeBindingsOn(removeOptionBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        boolean symbolUiModelJavaLangObjectNull = false;
        com.xm.webapp.ui.presenters.SymbolPresenter presenter = mSymbolPresenter;
        java.lang.String symbolUiModelSymbolName = null;
        com.xm.webapp.ui.uimodels.SymbolUM symbolUiModel = mSymbolUiModel;

        // Each flag is true when its object is non-null; the presenter is called only when both
        // are set.
        presenterJavaLangObjectNull = (presenter) != (null);
        symbolUiModelJavaLangObjectNull = (symbolUiModel) != (null);
        if ((presenterJavaLangObjectNull) && (symbolUiModelJavaLangObjectNull)) {

            symbolUiModelSymbolName = symbolUiModel.symbolName;

            presenter.onSymbolSelected(symbolUiModelSymbolName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
