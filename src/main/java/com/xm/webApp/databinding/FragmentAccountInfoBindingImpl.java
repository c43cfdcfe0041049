/*
 * Shows an account summary from an AccountInfoVM. Eight observable text fields fill eight text
 * views and a BindableText fills the account name; an observable int drives a Group's visibility,
 * and another gives a color resource for the balance background. Each observed field has its own
 * local id and dirty bit. Bit 0x400 marks a new view model and 0x800 a full invalidation, and both
 * are in every mask. executeBindings re-reads only the fields whose bits are set, re-registers
 * observers on them and then writes just those views.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.viewmodels.AccountInfoVM;

public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding  {

    /**
     * Views that have an id but no binding expression. They sit in slots 11 to 26, after the
     * eleven bound slots, so mapBindings needs 27 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_name, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.balance_label, 13);
        sViewsWithIds.put(R.id.balance_value, 14);
        sViewsWithIds.put(R.id.bonus_label, 15);
        sViewsWithIds.put(R.id.bonus_value, 16);
        sViewsWithIds.put(R.id.equity_label, 17);
        sViewsWithIds.put(R.id.equity_value, 18);
        sViewsWithIds.put(R.id.free_margin_label, 19);
        sViewsWithIds.put(R.id.free_margin_value, 20);
        sViewsWithIds.put(R.id.margin_level_label, 21);
        sViewsWithIds.put(R.id.margin_level_value, 22);
        sViewsWithIds.put(R.id.margin_label, 23);
        sViewsWithIds.put(R.id.margin_value, 24);
        sViewsWithIds.put(R.id.floating_pnl_label, 25);
        sViewsWithIds.put(R.id.floating_pnl_value, 26);
    }
    /**
     * Group from slot 4; its visibility comes from the view model's progress visibility field.
     */
    public final Group group;

    public FragmentAccountInfoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FragmentAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 and 5 to 10 are the bound text views handed to the base class; slot 0 is
        // the root scroll view and slot 4 the group.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Clears each bound view's tag, which mapBindings used to locate it.
        this.accountBonusText.setTag(null);
        this.accountTypeText.setTag(null);
        this.accountBalanceText.setTag(null);
        this.accountNameText.setTag(null);
        this.accountEquityText.setTag(null);
        this.accountPlText.setTag(null);
        this.accountMarginText.setTag(null);
        this.accountMarginLevelText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.group = (Group) bindings[4];
        this.group.setTag(null);
        this.accountPnlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask, so a full invalidation re-reads and rewrites every view,
                // the account name included.
                mDirtyFlags = 0x800L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            // The view model itself is not observed; only the fields it returns are, and they are
            // registered during executeBindings. Replacing the view model sets 0x400, which is in
            // every mask.
            this.viewModel = (AccountInfoVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 9 match the updateRegistration calls in executeBindings, and id n sets
        // bit 1 << n, from 0x1 to 0x200. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountPl((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountMargin((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountType((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountEquity((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgress((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAccountPnl((ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountBonus((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentStateTextColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelAccountBalance((ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelAccountMarginLevel((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountPl(ObservableField<CharSequence> viewModelAccountPl, int fieldId) {
        // Observable fields notify with BR._all on set, so only BR._all counts as a change here and
        // in the handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountMargin(ObservableField<CharSequence> viewModelAccountMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountType(ObservableField<CharSequence> viewModelAccountType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountEquity(ObservableField<CharSequence> viewModelAccountEquity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Progress visibility is an int field, but it notifies the same way and sets 0x10.
     */
    private boolean onChangeViewModelShowProgress(ObservableInt viewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountPnl(ObservableField<CharSequence> viewModelAccountPnl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountBonus(ObservableField<CharSequence> viewModelAccountBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which only the tint read and the balance background write test.
     */
    private boolean onChangeViewModelCurrentStateTextColor(ObservableInt viewModelCurrentStateTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting the balance field arrives here as local id 8 and sets 0x100. Of the masks
     * below, only 0xd00 includes it, so just the balance text is rewritten.
     */
    private boolean onChangeViewModelAccountBalance(ObservableField<CharSequence> viewModelAccountBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountMarginLevel(ObservableField<CharSequence> viewModelAccountMarginLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change during this pass schedules
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelAccountPlGet = null;
        CharSequence viewModelAccountMarginGet = null;
        CharSequence viewModelAccountTypeGet = null;
        CharSequence viewModelAccountEquityGet = null;
        int viewModelShowProgressGet = 0;
        CharSequence viewModelAccountPnlGet = null;
        CharSequence viewModelAccountBonusGet = null;
        int viewModelCurrentStateTextColorGet = 0;
        CharSequence viewModelAccountBalanceGet = null;
        CharSequence viewModelAccountMarginLevelGet = null;
        ObservableField<CharSequence> viewModelAccountPl = null;
        ObservableField<CharSequence> viewModelAccountMargin = null;
        ObservableField<CharSequence> viewModelAccountType = null;
        ObservableField<CharSequence> viewModelAccountEquity = null;
        ObservableInt viewModelShowProgress = null;
        // All reads go through this local copy, so a single pass never mixes values from two view
        // models.
        AccountInfoVM viewModel = this.viewModel;
        ObservableField<CharSequence> viewModelAccountPnl = null;
        ObservableField<CharSequence> viewModelAccountBonus = null;
        ObservableInt viewModelCurrentStateTextColor = null;
        ObservableField<CharSequence> viewModelAccountBalance = null;
        ObservableField<CharSequence> viewModelAccountMarginLevel = null;
        BindableText viewModelAccountName = null;

        // 0xfff covers all twelve bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block tests 0xc00 plus its own bit. A view model change or full invalidation
            // therefore refreshes every field, and a single field change refreshes only that
            // field.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountPl
                        viewModelAccountPl = viewModel.getFreeMarginText();
                    }
                    // Moves the observer on local id 0 to the field the view model now returns. A
                    // null field or view model only removes the old observer and leaves the text
                    // null.
                    updateRegistration(0, viewModelAccountPl);


                    if (viewModelAccountPl != null) {
                        // read viewModel.accountPl.get()
                        viewModelAccountPlGet = viewModelAccountPl.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountMargin
                        viewModelAccountMargin = viewModel.getMarginText();
                    }
                    updateRegistration(1, viewModelAccountMargin);


                    if (viewModelAccountMargin != null) {
                        // read viewModel.accountMargin.get()
                        viewModelAccountMarginGet = viewModelAccountMargin.get();
                    }
            }
            // The account name is read only under 0xc00. It is not registered for change events,
            // so a new name shows only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountName
                        viewModelAccountName = viewModel.getAccountName();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountType
                        viewModelAccountType = viewModel.getAccountTypeText();
                    }
                    updateRegistration(2, viewModelAccountType);


                    if (viewModelAccountType != null) {
                        // read viewModel.accountType.get()
                        viewModelAccountTypeGet = viewModelAccountType.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountEquity
                        viewModelAccountEquity = viewModel.getEquityText();
                    }
                    updateRegistration(3, viewModelAccountEquity);


                    if (viewModelAccountEquity != null) {
                        // read viewModel.accountEquity.get()
                        viewModelAccountEquityGet = viewModelAccountEquity.get();
                    }
            }
            // Example: a change to the progress visibility field sets 0x10. 0x10 & 0xc10 is
            // nonzero, so its current int is read here and later given to the group.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getProgressVisibility();
                    }
                    updateRegistration(4, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountPnl
                        viewModelAccountPnl = viewModel.getFloatingPnlText();
                    }
                    updateRegistration(5, viewModelAccountPnl);


                    if (viewModelAccountPnl != null) {
                        // read viewModel.accountPnl.get()
                        viewModelAccountPnlGet = viewModelAccountPnl.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountBonus
                        viewModelAccountBonus = viewModel.getCreditText();
                    }
                    updateRegistration(6, viewModelAccountBonus);


                    if (viewModelAccountBonus != null) {
                        // read viewModel.accountBonus.get()
                        viewModelAccountBonusGet = viewModelAccountBonus.get();
                    }
            }
            // Example: a change to the tint field sets 0x80. Only this block and the background
            // write test it, so the balance text, under 0xd00, is not rewritten.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentStateTextColor
                        viewModelCurrentStateTextColor = viewModel.getIconTint();
                    }
                    updateRegistration(7, viewModelCurrentStateTextColor);


                    if (viewModelCurrentStateTextColor != null) {
                        // read viewModel.currentStateTextColor.get()
                        viewModelCurrentStateTextColorGet = viewModelCurrentStateTextColor.get();
                    }
                // resolve the color resource id to a color value
                viewModelCurrentStateTextColorGet = ContextCompat.getColor(getRoot().getContext(), viewModelCurrentStateTextColorGet);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountBalance
                        viewModelAccountBalance = viewModel.getBalanceText();
                    }
                    updateRegistration(8, viewModelAccountBalance);


                    if (viewModelAccountBalance != null) {
                        // read viewModel.accountBalance.get()
                        viewModelAccountBalanceGet = viewModelAccountBalance.get();
                    }
            }
            // Margin level uses 0xe00, which is 0xc00 plus its own bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountMarginLevel
                        viewModelAccountMarginLevel = viewModel.getMarginLevelText();
                    }
                    updateRegistration(9, viewModelAccountMarginLevel);


                    if (viewModelAccountMarginLevel != null) {
                        // read viewModel.accountMarginLevel.get()
                        viewModelAccountMarginLevelGet = viewModelAccountMarginLevel.get();
                    }
            }
        }
        // Each write uses the mask of the read that produced its value, so a view is touched only
        // when its value was just re-read.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.accountBonusText, viewModelAccountBonusGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.accountTypeText, viewModelAccountTypeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // A new ColorDrawable is built from the resolved color on each pass where 0x80, 0x400
            // or 0x800 is set.
            this.accountBalanceText.setBackground(new ColorDrawable(viewModelCurrentStateTextColorGet));
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.accountBalanceText, viewModelAccountBalanceGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            BindableTextKt.bindText(this.accountNameText, viewModelAccountName);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.accountEquityText, viewModelAccountEquityGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.accountPlText, viewModelAccountPlGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.accountMarginText, viewModelAccountMarginGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.accountMarginLevelText, viewModelAccountMarginLevelGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The int is passed straight to setVisibility, so the field must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE. The Group applies it to each view it references, and
            // the default 0 leaves them visible.
            this.group.setVisibility(viewModelShowProgressGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.accountPnlText, viewModelAccountPnlGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x800.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
