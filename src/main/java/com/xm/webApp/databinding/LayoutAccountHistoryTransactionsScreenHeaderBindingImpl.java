/*
 * Keeps the transactions screen header in step with an account-history model and presenter. It
 * fills three text views from the model's balance, withdraw and equity fields, and passes the
 * model and presenter to an included top-header binding. Variable assignments and observed field
 * changes only set dirty bits. executeBindings later reads those bits once, re-reads only the
 * needed fields and pushes them to the views and the child. The child shares this binding's
 * invalidation, pending checks, execution and lifecycle owner.
 */
package com.xm.webapp.databinding;

import android.view.View;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class LayoutAccountHistoryTransactionsScreenHeaderBindingImpl extends LayoutAccountHistoryTransactionsScreenHeaderBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the mapBindings count. The include under the root at slot 0 lands in
        // slot 4, and slots 5 to 9 hold id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_account_history_top_header"}, new int[] {4}, new int[] {R.layout.layout_account_history_top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428882, 5);
        sViewsWithIds.put(2131427923, 6);
        sViewsWithIds.put(2131429348, 7);
        sViewsWithIds.put(2131428037, 8);
        sViewsWithIds.put(2131428885, 9);
    }
    /**
     * Binding of the included top header. It is refreshed through executeBindingsOn at the end of
     * each pass.
     */
    public final com.xm.webapp.databinding.LayoutAccountHistoryTopHeaderBinding topHeaderBinding;

    public LayoutAccountHistoryTransactionsScreenHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array gives the root layout at 0, the text views at 1 to 3 and the include at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutAccountHistoryTransactionsScreenHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.topHeaderBinding = (com.xm.webapp.databinding.LayoutAccountHistoryTopHeaderBinding) bindings[4];
        // Marking the include as contained ties it to this binding's rebind handling.
        setContainedBinding(this.topHeaderBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // The first pass then reads every field, since only the full-refresh bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every executeBindings mask, so a full invalidation refreshes all
                // three texts and both child variables.
                mDirtyFlags = 0x20L;
        }
        // This binding's flags do not cover the child's views, so the child is invalidated on its
        // own.
        topHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work outstanding keeps this binding reported as pending.
        if (topHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.model is the model and BR.presenter the presenter. Any other id returns false, telling
        // the caller it was not accepted.
        if (BR.model == variableId) {
            // A value of the wrong type under BR.model throws ClassCastException here.
            this.mModel = (com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel) variable;
            synchronized(this) {
                // The model bit feeds all three field reads and the child model, because a new
                // model supplies new field objects.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.model);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            this.mPresenter = (com.xm.app.accounthistory.ui.history.AccountHistoryPresenter) variable;
            synchronized(this) {
                // The presenter bit reaches only the 0x30 test, so a presenter change re-reads no
                // model field.
                mDirtyFlags |= 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration order: 0 balance, 1 withdraw, 2 equity. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBalanceText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeModelWithdrawText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeModelEquityText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBalanceText(androidx.databinding.ObservableField ModelBalanceText, int fieldId) {
        // Only BR._all marks the text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes ViewDataBinding schedule a pass for this bit.
            return true;
        }
        return false;
    }
    private boolean onChangeModelWithdrawText(androidx.databinding.ObservableField ModelWithdrawText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the withdraw read and amountText use 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEquityText(androidx.databinding.ObservableField ModelEquityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the equity read and typeText use 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out atomically, so bits set during this pass trigger a later
            // one.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelBalanceTextGet = null;
        java.lang.CharSequence modelWithdrawTextGet = null;
        com.xm.app.accounthistory.ui.history.AccountHistoryPresenter presenter = mPresenter;
        java.lang.CharSequence modelEquityTextGet = null;
        // Locals fix the variables for the whole pass, even if setVariable runs concurrently.
        com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel model = mModel;

        // A presenter-only flag value of 0x10 fails this test, so no field is read.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                    // read model.balanceText
                    androidx.databinding.ObservableField modelBalanceText = (model != null) ? model.getBalanceText() : null;
                    // Slot 0 is moved onto the current balance field, or released when the model
                    // or the field is null, which leaves the text null.
                    updateRegistration(0, modelBalanceText);
                    modelBalanceTextGet = (modelBalanceText != null) ? (java.lang.CharSequence) modelBalanceText.get() : null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    // read model.withdrawText
                    androidx.databinding.ObservableField modelWithdrawText = (model != null) ? model.getWithdrawText() : null;
                    // Example: a withdraw change gives flags 0x2, and 0x2 & 0x2a is nonzero, so
                    // the withdraw read runs while 0x29 and 0x2c skip theirs.
                    updateRegistration(1, modelWithdrawText);
                    modelWithdrawTextGet = (modelWithdrawText != null) ? (java.lang.CharSequence) modelWithdrawText.get() : null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read model.equityText
                    androidx.databinding.ObservableField modelEquityText = (model != null) ? model.getEquityText() : null;
                    updateRegistration(2, modelEquityText);
                    // Whatever the field holds is cast to CharSequence.
                    modelEquityTextGet = (modelEquityText != null) ? (java.lang.CharSequence) modelEquityText.get() : null;
            }
        }
        // Only a new model or a full refresh (0x28) reaches the child. Single-field changes do
        // not.
        if ((dirtyFlags & 0x28L) != 0) {
            this.topHeaderBinding.setModel(model);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.topHeaderBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // amountText shows model.withdrawText, under the same mask as its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, modelWithdrawTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // dateText shows model.balanceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelBalanceTextGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // typeText shows model.equityText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, modelEquityTextGet);
        }
        // The child's pass comes after its variables were set, so it renders them in this same
        // pass.
        executeBindingsOn(topHeaderBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this lifecycle owner.
        topHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.balanceText
        flag 1 (0x2L): model.withdrawText
        flag 2 (0x4L): model.equityText
        flag 3 (0x8L): model
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
