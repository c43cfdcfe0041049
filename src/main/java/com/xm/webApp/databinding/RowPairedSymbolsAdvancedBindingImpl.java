/*
 * Drives a row of two clickable halves, each showing one symbol, plus three included layouts: a
 * symbol view, a paired symbol view and a remove-option view. The left symbol (uiModel) goes to
 * the symbol and remove-option views, the right symbol (additionalUiModel) goes to the paired
 * view, and the presenter goes to all three. The left symbol's disabled flag decides whether both
 * halves get a selectable background. Taps on either half come back through
 * _internalCallbackOnClick and call presenter.onSymbolClick with that half's symbol.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * three nested bindings.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.views.custom.XmConstrainLayout;

public class RowPairedSymbolsAdvancedBindingImpl extends RowPairedSymbolsAdvancedBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root at 0 includes three layouts whose bindings land at 3, 4 and
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_symbol_advanced", "view_paired_symbol_advanced", "view_symbol_remove_option"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_symbol_advanced,
                R.layout.view_paired_symbol_advanced,
                R.layout.view_symbol_remove_option});
        // Views located by id rather than by tag, at slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchHandler, 6);
        sViewsWithIds.put(R.id.favoriteIcon, 7);
        sViewsWithIds.put(R.id.removeOptionView, 8);
    }
    public final ViewSymbolAdvancedBinding symbolBinding;
    public final ViewPairedSymbolAdvancedBinding pairedSymbolBinding;
    public final OnClickListener rightClickListener;
    public final OnClickListener leftClickListener;

    public RowPairedSymbolsAdvancedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowPairedSymbolsAdvancedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the left and right halves and slot 5 is the remove-option binding, all
        // held by the base class.
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[2]
            , (ViewSymbolRemoveOptionBinding) bindings[5]
            );
        this.leftView.setTag(null);
        this.symbolBinding = (ViewSymbolAdvancedBinding) bindings[3];
        setContainedBinding(this.symbolBinding);
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.pairedSymbolBinding = (ViewPairedSymbolAdvancedBinding) bindings[4];
        setContainedBinding(this.pairedSymbolBinding);
        this.rightView.setTag(null);
        // The remove-option binding lives in the base class but is registered as a child here like
        // the other two.
        setContainedBinding(this.removeOptionBinding);
        setRootTag(root);
        // The second argument is the source id handed back to _internalCallbackOnClick: 2 means
        // right, 1 means left.
        rightClickListener = new OnClickListener(this, 2);
        leftClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads presenter and symbol at tap time, so a listener attached once acts on the latest
     * values. A null presenter or symbol makes the tap do nothing, and ids other than 1 and 2 are
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                SymbolPresenter presenter = mPresenter;
                SymbolUM rightSymbol = mRightSymbol;
                if (presenter != null && rightSymbol != null) {
                    presenter.onSymbolClick(rightSymbol);
                }
            }
        } else {
            SymbolPresenter presenter = mPresenter;
            SymbolUM leftSymbol = mLeftSymbol;
            if (presenter != null && leftSymbol != null) {
                presenter.onSymbolClick(leftSymbol);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests and is the only bit that attaches
                // the click listeners. Listeners are therefore set at construction and after each
                // invalidateAll.
                mDirtyFlags = 0x20L;
        }
        symbolBinding.invalidateAll();
        pairedSymbolBinding.invalidateAll();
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
        // Nested bindings with pending work also count as pending.
        if (symbolBinding.hasPendingBindings()) {
            return true;
        }
        if (pairedSymbolBinding.hasPendingBindings()) {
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
            if (BR.additionalUiModel == variableId) {
                SymbolUM rightSymbol = (SymbolUM) variable;
                // Slot 0 follows the right symbol, and a null drops the observer.
                updateRegistration(0, rightSymbol);
                this.mRightSymbol = rightSymbol;
                synchronized(this) {
                    // 0x1 only meets mask 0x21, so a new right symbol reaches the paired view
                    // without recomputing backgrounds.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BR.additionalUiModel);
                super.requestRebind();
            }
            else if (BR.uiModel == variableId) {
                SymbolUM leftSymbol = (SymbolUM) variable;
                updateRegistration(1, leftSymbol);
                this.mLeftSymbol = leftSymbol;
                synchronized(this) {
                    // 0x2 meets 0x32 and 0x22, so backgrounds are recomputed and the left symbol
                    // is re-sent to the symbol and remove-option views.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(BR.uiModel);
                super.requestRebind();
            }
            else if (BR.presenter == variableId) {
                this.mPresenter = (SymbolPresenter) variable;
                synchronized(this) {
                    // 0x8 meets only 0x28, so the presenter is re-sent to all three nested
                    // bindings and nothing else changes.
                    mDirtyFlags |= 0x8L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        symbolBinding.setLifecycleOwner(lifecycleOwner);
        pairedSymbolBinding.setLifecycleOwner(lifecycleOwner);
        removeOptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 right symbol, 1 left
        // symbol, 2 the remove-option binding. A true return makes ViewDataBinding request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRightSymbol((SymbolUM) object, fieldId);
            case 1 :
                return onChangeLeftSymbol((SymbolUM) object, fieldId);
            case 2 :
                return onChangeRemoveOptionBinding((ViewSymbolRemoveOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightSymbol(SymbolUM rightSymbol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftSymbol(SymbolUM leftSymbol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // BR.editMode sets only the disabled-state bit. Backgrounds are recomputed (mask 0x32),
        // but the symbol is not passed to the nested bindings again (mask 0x22 lacks 0x10).
        if (fieldId == BR.editMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoveOptionBinding(ViewSymbolRemoveOptionBinding removeOptionBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes made during this pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymbolUM rightSymbol = mRightSymbol;
        SymbolUM leftSymbol = mLeftSymbol;
        boolean leftSymbolDisabled = false;
        SymbolPresenter presenter = mPresenter;
        Drawable leftViewBackground = null;
        Drawable rightViewBackground = null;

        // Example: a left symbol with disabled true leaves both backgrounds null. Disabled false,
        // or no left symbol, loads bg_selectable_item for each half from that half's own context.
        if ((dirtyFlags & 0x32L) != 0) {

                    if (leftSymbol != null) {
                        leftSymbolDisabled = leftSymbol.disabled;
                    }
                    if ((dirtyFlags & 0x32L) != 0) {
                        if(leftSymbolDisabled) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // A disabled left symbol removes the selectable background from both halves.
                    rightViewBackground = ((leftSymbolDisabled) ? (null) : (AppCompatResources.getDrawable(rightView.getContext(), R.drawable.bg_selectable_item)));
                    if (!leftSymbolDisabled) {
                        leftViewBackground = AppCompatResources.getDrawable(leftView.getContext(), R.drawable.bg_selectable_item);
                    }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.leftView.setBackground(leftViewBackground);
            this.rightView.setBackground(rightViewBackground);
        }
        // Runs only on a full rebind, because the listeners read the current fields when tapped
        // and model changes need no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.leftView.setOnClickListener(this.leftClickListener);
            this.rightView.setOnClickListener(this.rightClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.symbolBinding.setPresenter(presenter);
            this.pairedSymbolBinding.setPresenter(presenter);
            this.removeOptionBinding.setPresenter(presenter);
        }
        // The left symbol feeds two nested views, so both are refreshed together under the same
        // mask.
        if ((dirtyFlags & 0x22L) != 0) {

            this.symbolBinding.setSymbolUm(leftSymbol);
            this.removeOptionBinding.setSymbol(leftSymbol);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.pairedSymbolBinding.setUiModel(rightSymbol);
        }
        // Runs each child's pending work now so the values passed above appear in this same pass.
        executeBindingsOn(symbolBinding);
        executeBindingsOn(pairedSymbolBinding);
        executeBindingsOn(removeOptionBinding);
    }
    // Dirty flags: 0x1 right symbol, 0x2 left symbol, 0x4 remove option binding, 0x8 presenter,
    // 0x10 left symbol disabled state, 0x20 full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
