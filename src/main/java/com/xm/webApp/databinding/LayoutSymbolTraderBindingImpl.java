/*
 * Binds a trading row layout to a TraderViewModel, a SymbolTraderPresenter and an expanded flag,
 * on top of Android data binding's ViewDataBinding. Each setter, and each observed view-model
 * property change, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views whose bits are set.
 * Clicks on the two divider views go through OnClickListener callbacks to
 * _internalCallbackOnClick, which reads the current presenter at click time. invalidateAll sets a
 * bit that forces every view update and attaches the click listeners.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.SymbolTraderPresenter;
import com.xm.webapp.ui.viewmodels.TraderViewModel;
import com.xm.webapp.views.custom.XmTextView;

public class LayoutSymbolTraderBindingImpl extends LayoutSymbolTraderBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to binding slots 8 to 11 so mapBindings can find those views by id. Those
     * slots are never passed to the superclass, so the views are located but not kept as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429333, 8);
        sViewsWithIds.put(2131429334, 9);
        sViewsWithIds.put(2131429332, 10);
        sViewsWithIds.put(2131429330, 11);
    }
    // variables
    public final OnClickListener mCallback20;
    /**
     * mCallback21 has source id 1 and is set on topDivider. mCallback20 above has source id 2 and
     * is set on bottomDivider. _internalCallbackOnClick switches on these ids, so swapping them
     * would swap place-order and cancel.
     */
    public final OnClickListener mCallback21;

    public LayoutSymbolTraderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 12 slots. Slots 0 to 7 hold the bound views found by their binding
        // tags, and slots 8 to 11 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutSymbolTraderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[4]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (XmTextView) bindings[5]
            , (XmTextView) bindings[6]
            , (XmTextView) bindings[2]
            , (XmTextView) bindings[3]
            , (XmTextView) bindings[7]
            );
        // Clears the tag each view carried for mapping, once the view has been located.
        this.bottomDivider.setTag(null);
        this.topDivider.setTag(null);
        this.rootLayout.setTag(null);
        this.priceLabel.setTag(null);
        this.bidView.setTag(null);
        this.askView.setTag(null);
        this.changeView.setTag(null);
        this.volumeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 1);
        // Runs after both callbacks exist, because the full rebind it schedules attaches them to
        // the dividers. It also replaces the all-ones initial mDirtyFlags with just 0x800.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit. Every mask tested in executeBindings contains it,
                // so all views are refreshed.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The view model arrives under BR.value and the expanded flag under BR.visible. A value of
        // the wrong type throws ClassCastException, and a null for BR.visible throws
        // NullPointerException when the Boolean is unboxed for setExpanded. Any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (BR.presenter == variableId) {
            setPresenter((SymbolTraderPresenter) variable);
        }
        else if (BR.value == variableId) {
            setTraderViewModel((TraderViewModel) variable);
        }
        else if (BR.visible == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(SymbolTraderPresenter Presenter) {
        // The presenter is read only when a click arrives, so its bit 0x2 is in no view-update
        // mask in executeBindings. A new presenter simply handles the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public final void setTraderViewModel(TraderViewModel ViewModel) {
        // updateRegistration with local id 0 moves the change listener from the previous view
        // model to this one; this is what routes its notifications into onFieldChange case 0.
        // Passing null drops the listener.
        updateRegistration(0, ViewModel);
        this.mTraderViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public final void setExpanded(boolean Expanded) {
        // Bit 0x4 feeds only rootLayout's visibility in executeBindings.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the TraderViewModel registered in setTraderViewModel; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TraderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TraderViewModel ViewModel, int fieldId) {
        // Each BR property maps to its own bit, so only views reading that property refresh, while
        // BR._all marks the whole model with 0x1. Returning true tells the base class a rebind is
        // needed; an unknown property returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bgSell) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sell) {
            // Example: a change reported as BR.sell sets 0x10. In executeBindings only the 0x811
            // mask then matches, so bidText is re-read and only askView's text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.colorSell) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bgBuy) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.buy) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.colorBuy) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bgSpread) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.spread) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock. Changes arriving while views are being
        // updated therefore set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TraderViewModel viewModel = mTraderViewModel;
        boolean expanded = mExpanded;
        String viewModelSpreadText = null;
        int intExpandedViewInt8 = 0;
        int viewModelHighColor = 0;
        SpannableStringBuilder viewModelBidText = null;
        int viewModelBidColor = 0;
        SpannableStringBuilder viewModelAskText = null;
        int viewModelNeutralColor = 0;
        int viewModelAskColor = 0;
        int viewModelLowColor = 0;

        // 0xff9 is every bit except the presenter bit 0x2 and the expanded bit 0x4. Each inner
        // mask is 0x800 plus 0x1 plus one property bit, so a whole-model change reads every field
        // while a single property change reads one. A null view model leaves each value at 0 or
        // null.
        if ((dirtyFlags & 0xff9L) != 0) {
            if ((dirtyFlags & 0x809L) != 0 && viewModel != null) {
                viewModelHighColor = viewModel.highColor;
            }
            if ((dirtyFlags & 0x811L) != 0 && viewModel != null) {
                viewModelBidText = viewModel.bidText;
            }
            if ((dirtyFlags & 0x821L) != 0 && viewModel != null) {
                viewModelBidColor = viewModel.bidColor;
            }
            if ((dirtyFlags & 0x881L) != 0 && viewModel != null) {
                viewModelAskText = viewModel.askText;
            }
            if ((dirtyFlags & 0xa01L) != 0 && viewModel != null) {
                viewModelNeutralColor = viewModel.neutralColor;
            }
            if ((dirtyFlags & 0xc01L) != 0 && viewModel != null) {
                viewModelSpreadText = viewModel.spreadText;
            }
            if ((dirtyFlags & 0x901L) != 0 && viewModel != null) {
                viewModelAskColor = viewModel.askColor;
            }
            if ((dirtyFlags & 0x841L) != 0 && viewModel != null) {
                viewModelLowColor = viewModel.lowColor;
            }
        }
        // true gives rootLayout View.VISIBLE; false gives View.GONE, which also removes it from
        // layout.
        if ((dirtyFlags & 0x804L) != 0) {
                if (expanded) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                intExpandedViewInt8 = expanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // Builds a new ColorDrawable for each change of the low colour (bit 0x40). With a null
            // view model the colour is 0, giving a fully transparent background.
            this.bottomDivider.setBackground(new ColorDrawable(viewModelLowColor));
        }
        // 0x800 is only set by invalidateAll, so listeners are attached once per full rebind
        if ((dirtyFlags & 0x800L) != 0) {
            this.bottomDivider.setOnClickListener(mCallback20);
            this.topDivider.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // The high colour, tied to the bgSell bit 0x8, becomes topDivider's background.
            this.topDivider.setBackground(new ColorDrawable(viewModelHighColor));
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.rootLayout.setVisibility(intExpandedViewInt8);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // priceLabel shows the model's askText (bit 0x80). The askColor that follows (bit
            // 0x100) is shared by priceLabel and bidView.
            TextViewBindingAdapter.setText(this.priceLabel, viewModelAskText);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.priceLabel.setTextColor(viewModelAskColor);
            this.bidView.setTextColor(viewModelAskColor);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // askView shows bidText (bit 0x10) and shares bidColor (bit 0x20) with changeView.
            TextViewBindingAdapter.setText(this.askView, viewModelBidText);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.askView.setTextColor(viewModelBidColor);
            this.changeView.setTextColor(viewModelBidColor);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // volumeView takes the neutral colour (bit 0x200) as background and spreadText (bit
            // 0x400) as its text.
            this.volumeView.setBackground(new ColorDrawable(viewModelNeutralColor));
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.volumeView, viewModelSpreadText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mPresenter once and does nothing when it is null, so a click before setPresenter,
        // or after it is set to null, is dropped. Source id 1 comes from topDivider and calls
        // onPlaceOrder; id 2 comes from bottomDivider and calls onCancel.
        boolean presenterJavaLangObjectNull = false;
        SymbolTraderPresenter presenter = mPresenter;

        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onPlaceOrder();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCancel();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x800 before
     * the first binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
