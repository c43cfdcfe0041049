/*
 * Binds one row that shows two symbols side by side. setVariable takes a left and a right SymbolUM
 * and a SymbolPresenter, records each as a dirty bit in mDirtyFlags and requests a rebind.
 * executeBindings later clears the bits and pushes values only into the sections whose masks they
 * hit. The bits are 0x1 for a new right model, 0x2 for a new left model, 0x4 for a remove-option
 * change, 0x8 for a new presenter, 0x10 for a left BR.editMode change and 0x20 for a full
 * invalidate. Clicks on either half reach the presenter with that half's symbol name.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;

/**
 * Implementing the Listener interface lets both click callbacks route back into
 * _internalCallbackOnClick, tagged with their source id.
 */
public class RowPairedSymbolsSimpleBindingImpl extends RowPairedSymbolsSimpleBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    /**
     * There are nine binding slots in all. Slot 0 is the root, and mapBindings places its three
     * included layouts at slots 3, 4 and 5, in the order of the names array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"view_symbol_simple", "view_paired_symbol_simple", "view_symbol_remove_option"}, new int[] {3, 4, 5}, new int[] {R.layout.view_symbol_simple, R.layout.view_paired_symbol_simple, R.layout.view_symbol_remove_option});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id land in slots 6, 7 and 8 of the bindings array.
        sViewsWithIds.put(R.id.pairedSymbolsView, 6);
        sViewsWithIds.put(R.id.removeOptionLeft, 7);
        sViewsWithIds.put(R.id.removeOptionRight, 8);
    }
    /**
     * The simple-symbol include at slot 3 receives the left model and the presenter.
     */
    public final com.xm.webapp.databinding.ViewSymbolSimpleBinding mboundView3;
    /**
     * The paired-symbol include at slot 4 receives the right model and the presenter.
     */
    public final com.xm.webapp.databinding.ViewPairedSymbolSimpleBinding mboundView41;
    /**
     * This callback has source id 1 and is installed on leftView during a full invalidate; id 2
     * below goes on rightView.
     */
    public final com.xm.webapp.generated.callback.OnClickListener mCallback1;
    public final com.xm.webapp.generated.callback.OnClickListener mCallback2;

    public RowPairedSymbolsSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns nine entries indexed by slot, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowPairedSymbolsSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become leftView and rightView, and slot 5 becomes the remove-option
        // binding; a slot holding another type makes the cast throw ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.xm.webapp.databinding.ViewSymbolRemoveOptionBinding) bindings[5]
            );
        // Clears the view's tag once the bindings array has been built; the root and the right
        // view get the same treatment below.
        this.leftView.setTag(null);
        this.mboundView3 = (com.xm.webapp.databinding.ViewSymbolSimpleBinding) bindings[3];
        // Registering an include as contained routes its rebind requests through this binding
        // instead of letting it schedule on its own.
        setContainedBinding(this.mboundView3);
        ((com.xm.webapp.views.custom.XmConstrainLayout) bindings[0]).setTag(null);
        this.mboundView41 = (com.xm.webapp.databinding.ViewPairedSymbolSimpleBinding) bindings[4];
        setContainedBinding(this.mboundView41);
        this.rightView.setTag(null);
        setContainedBinding(this.removeOptionBinding);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        mCallback1 = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.xm.webapp.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to bind every section and to install the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 is part of every mask tested in
                // executeBindings, so this single bit makes each section run.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, because their own flags decide what they rebind when
        // executeBindingsOn runs them.
        mboundView3.invalidateAll();
        mboundView41.invalidateAll();
        removeOptionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any include has unapplied changes; the own
            // flags are read under the same lock the setters write with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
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
        // BR.additionalUiModel feeds the right half and BR.uiModel the left. A value of the wrong
        // type throws ClassCastException, and an unknown id returns false without changing
        // anything.
        if (BR.additionalUiModel == variableId) {
            setRightSymbol((com.xm.webapp.ui.uimodels.SymbolUM) variable);
        }
        else if (BR.uiModel == variableId) {
            setLeftSymbol((com.xm.webapp.ui.uimodels.SymbolUM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.xm.webapp.ui.presenters.SymbolPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setRightSymbol(com.xm.webapp.ui.uimodels.SymbolUM RightSymbol) {
        // Moves the observer in slot 0 from the previous right model to this one, so its later
        // changes arrive as onFieldChange(0, ...); passing null just drops the old observer.
        updateRegistration(0, RightSymbol);
        this.mRightSymbol = RightSymbol;
        synchronized(this) {
            // Only 0x1 is raised, so the next pass re-sends just the right model to the paired
            // include (mask 0x21) and leaves the backgrounds and the left side alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.additionalUiModel);
        super.requestRebind();
    }
    private void setLeftSymbol(com.xm.webapp.ui.uimodels.SymbolUM LeftSymbol) {
        updateRegistration(1, LeftSymbol);
        this.mLeftSymbol = LeftSymbol;
        synchronized(this) {
            // Bit 0x2 hits masks 0x32 and 0x22, so the next pass recomputes both backgrounds and
            // re-sends the left model to the simple-symbol and remove-option includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }
    /**
     * The presenter gets no observer, so changes inside it never trigger a rebind; only setting a
     * new one does.
     */
    private void setPresenter(com.xm.webapp.ui.presenters.SymbolPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 hits only mask 0x28, which hands the presenter to all three includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the includes observe LiveData with the same lifecycle as this
        // row.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        removeOptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the right model, slot 1 the left model and slot 2 the remove-option binding.
        // Returning true makes the base class schedule a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightSymbol((com.xm.webapp.ui.uimodels.SymbolUM) object, fieldId);
            case 1 :
                return onChangeLeftSymbol((com.xm.webapp.ui.uimodels.SymbolUM) object, fieldId);
            case 2 :
                return onChangeRemoveOptionBinding((com.xm.webapp.databinding.ViewSymbolRemoveOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightSymbol(com.xm.webapp.ui.uimodels.SymbolUM RightSymbol, int fieldId) {
        // Only a whole-object notification (BR._all) marks the right model dirty; a
        // single-property notification returns false and causes no rebind.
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
    private boolean onChangeLeftSymbol(com.xm.webapp.ui.uimodels.SymbolUM LeftSymbol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.editMode) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeRemoveOptionBinding(com.xm.webapp.databinding.ViewSymbolRemoveOptionBinding RemoveOptionBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // Takes and clears the pending bits in one locked step, so a setter that runs during
            // this pass raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every section of this pass uses the same objects.
        com.xm.webapp.ui.uimodels.SymbolUM rightSymbol = mRightSymbol;
        com.xm.webapp.ui.uimodels.SymbolUM leftSymbol = mLeftSymbol;
        android.graphics.drawable.Drawable rightViewLeftSymbolDisabledAndroidViewViewBackgroundR = null;
        boolean leftSymbolDisabled = false;
        android.graphics.drawable.Drawable leftViewLeftSymbolDisabledAndroidViewViewBackgroundR = null;
        com.xm.webapp.ui.presenters.SymbolPresenter presenter = mPresenter;

        // 0x32 = 0x20 | 0x10 | 0x2. The block runs on full invalidate, on a BR.editMode change of
        // the left symbol, or when the left symbol is replaced.
        if ((dirtyFlags & 0x32L) != 0) {

                if (leftSymbol != null) {
                    // A null left model leaves leftSymbolDisabled false, so both halves keep their
                    // background.
                    leftSymbolDisabled = leftSymbol.disabled;
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(leftSymbolDisabled) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // both halves drop their background while the left symbol is disabled
                rightViewLeftSymbolDisabledAndroidViewViewBackgroundR = ((leftSymbolDisabled) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rightView.getContext(), R.drawable.binding_symbol_row_background)));
                leftViewLeftSymbolDisabledAndroidViewViewBackgroundR = ((leftSymbolDisabled) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(leftView.getContext(), R.drawable.binding_symbol_row_background)));
        }

        if ((dirtyFlags & 0x32L) != 0) {

                // A null drawable here removes the view's background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftView, leftViewLeftSymbolDisabledAndroidViewViewBackgroundR);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightView, rightViewLeftSymbolDisabledAndroidViewViewBackgroundR);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are set only on a full invalidate. The callbacks read the current fields
            // on each click, so later setters do not need to reinstall them.
            this.leftView.setOnClickListener(mCallback1);
            this.rightView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setPresenter(presenter);
            this.mboundView41.setPresenter(presenter);
            this.removeOptionBinding.setPresenter(presenter);
        }
        // Mask 0x22 means a new left model or a full invalidate; the right model reaches only the
        // paired include, under mask 0x21.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView3.setSymbol(leftSymbol);
            this.removeOptionBinding.setSymbol(leftSymbol);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView41.setUiModel(rightSymbol);
        }
        // Runs the includes' pending bindings now, after they have received this pass's values.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView41);
        executeBindingsOn(removeOptionBinding);
    }
    // source 1 is the left view, source 2 the right view
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Both values are read at click time, so the most recently set presenter and right
                // model are used even before executeBindings runs; a null in either drops the
                // click.
                com.xm.webapp.ui.presenters.SymbolPresenter presenter = mPresenter;
                com.xm.webapp.ui.uimodels.SymbolUM rightSymbol = mRightSymbol;
                if ((presenter != null) && (rightSymbol != null)) {
                    presenter.onSymbolSelected(rightSymbol.symbolName);
                }
            }
        } else {
            com.xm.webapp.ui.presenters.SymbolPresenter presenter = mPresenter;
            com.xm.webapp.ui.uimodels.SymbolUM leftSymbol = mLeftSymbol;
            if ((presenter != null) && (leftSymbol != null)) {
                presenter.onSymbolSelected(leftSymbol.symbolName);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
