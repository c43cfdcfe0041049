/*
 * Keeps a symbol row's views in step with its AddSymbolRowUM and routes the row's two image clicks
 * to the presenter. Setting the row model or the presenter, or a change in one of four observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then consumes those
 * bits, rereads only the dirty fields and updates the matching views. Click listeners are attached
 * only on a full invalidation. Each click reads the current presenter and row model when it fires,
 * so swapping either needs no listener change.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.AddSymbolBottomSheetPresenter;
import com.xm.webapp.ui.uimodels.AddSymbolRowUM;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmStateViewFlipper;
import com.xm.webapp.views.custom.XmTextView;

public class RowAddSymbolBindingImpl extends RowAddSymbolBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the layout_parent view slot 6 of the seven-slot array built by mapBindings.
        sViewsWithIds.put(com.xm.webapp.R.id.layout_parent, 6);
    }
    // listeners
    public final OnClickListener mCallback2;
    /**
     * Both listeners use this object as receiver. The id passed at construction (2 or 1) is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    public final OnClickListener mCallback1;

    public RowAddSymbolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RowAddSymbolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions as read here: 0 is the root XmConstrainLayout, 1 textTitle, 2
        // textSubtitle, 3 stateFlipper, 4 imageSecond and 5 imageFirst.
        super(bindingComponent, root
            , (XmStateViewFlipper) bindings[3]
            , (XmImageView) bindings[5]
            , (XmImageView) bindings[4]
            , (XmTextView) bindings[2]
            , (XmTextView) bindings[1]
            );
        this.stateFlipper.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.xm.webapp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is in every mask and is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x40L;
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
        // BR.uiModel is rowModel and BR.presenter is presenter. Any other id returns false.
        if (BR.uiModel == variableId) {
            setRowModel((com.xm.webapp.ui.uimodels.AddSymbolRowUM) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.xm.webapp.ui.presenters.AddSymbolBottomSheetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRowModel(com.xm.webapp.ui.uimodels.AddSymbolRowUM RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 4 (0x10) enters all four field masks, so a new row model rereads and
            // re-registers every field. It leaves the listeners untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }
    @Override
    public final void setPresenter(com.xm.webapp.ui.presenters.AddSymbolBottomSheetPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 5 (0x20) appears in no mask in executeBindings, so the pass it requests writes
            // no view. Clicks pick up the new presenter by reading mPresenter when they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 3 pair with the updateRegistration slots for symbolName, nameVisibility,
        // symbolDescription and descriptionVisibility. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModelSymbolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRowModelNameVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeRowModelSymbolDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRowModelDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // BR._all means any property of the observable changed
    private boolean onChangeRowModelSymbolName(androidx.databinding.ObservableField<java.lang.String> RowModelSymbolName, int fieldId) {
        // Only BR._all counts as a change. Returning true asks the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds the text colour of textTitle.
     */
    private boolean onChangeRowModelNameVisibility(androidx.databinding.ObservableInt RowModelNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds the text of textSubtitle.
     */
    private boolean onChangeRowModelSymbolDescription(androidx.databinding.ObservableField<java.lang.String> RowModelSymbolDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds the state of stateFlipper.
     */
    private boolean onChangeRowModelDescriptionVisibility(androidx.databinding.ObservableInt RowModelDescriptionVisibility, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass start another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddSymbolRowUM rowModel = mRowModel;
        String rowModelSymbolNameGet = null;
        int rowModelNameVisibilityColor = 0;
        String rowModelSymbolDescriptionGet = null;
        int rowModelDescriptionVisibilityInt = 0;

        // 0x5f is every bit except presenter (0x20). If only the presenter changed, this method
        // writes nothing at all.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Worked mask: 0x51 is symbolName (0x1), row model (0x10) and invalidate all (0x40). A
            // new description alone (0x4) therefore skips this read.
            if ((dirtyFlags & 0x51L) != 0) {
                // read rowModel.symbolName
                ObservableField rowModelSymbolName = rowModel != null ? rowModel.symbolName : null;
                updateRegistration(0, rowModelSymbolName);
                // read rowModel.symbolName.get()
                rowModelSymbolNameGet = rowModelSymbolName != null ? (String) rowModelSymbolName.get() : null;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // read rowModel.nameVisibility
                ObservableInt rowModelNameVisibility = rowModel != null ? rowModel.nameVisibility : null;
                updateRegistration(1, rowModelNameVisibility);
                // read rowModel.nameVisibility.get() as a color resource
                int rowModelNameVisibilityInt = rowModelNameVisibility != null ? rowModelNameVisibility.get() : 0;
                // nameVisibility is resolved as a colour resource id against the root context, and
                // the result colours textTitle.
                rowModelNameVisibilityColor = ContextCompat.getColor(getRoot().getContext(), rowModelNameVisibilityInt);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // read rowModel.symbolDescription
                ObservableField rowModelSymbolDescription = rowModel != null ? rowModel.symbolDescription : null;
                updateRegistration(2, rowModelSymbolDescription);
                // read rowModel.symbolDescription.get()
                rowModelSymbolDescriptionGet = rowModelSymbolDescription != null ? (String) rowModelSymbolDescription.get() : null;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // read rowModel.descriptionVisibility
                ObservableInt rowModelDescriptionVisibility = rowModel != null ? rowModel.descriptionVisibility : null;
                updateRegistration(3, rowModelDescriptionVisibility);
                // read rowModel.descriptionVisibility.get()
                rowModelDescriptionVisibilityInt = rowModelDescriptionVisibility != null ? rowModelDescriptionVisibility.get() : 0;
            }
        }
        // The write masks repeat the read masks, so each view receives only a freshly computed
        // value, never an untouched default.
        if ((dirtyFlags & 0x58L) != 0) {
            XmStateViewFlipper stateFlipper = this.stateFlipper;
            stateFlipper.setState(rowModelDescriptionVisibilityInt);
        }
        // Only a full invalidation runs this, so the same listener objects stay attached across
        // row model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imageFirst.setOnClickListener(mCallback2);
            this.imageSecond.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, rowModelSymbolDescriptionGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, rowModelSymbolNameGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.textTitle.setTextColor(rowModelNameVisibilityColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Clicks on imageSecond remove the row's symbol. The presenter and row model are read
            // at click time, and the row model is forwarded even if null.
            case 1: {
                com.xm.webapp.ui.presenters.AddSymbolBottomSheetPresenter presenter = mPresenter;
                com.xm.webapp.ui.uimodels.AddSymbolRowUM rowModel = mRowModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.removeSymbol(rowModel);
                }
                break;
            }
            // Clicks on imageFirst select the row's symbol, using the same click-time reads and
            // null check as case 1.
            case 2: {
                com.xm.webapp.ui.presenters.AddSymbolBottomSheetPresenter presenter = mPresenter;
                com.xm.webapp.ui.uimodels.AddSymbolRowUM rowModel = mRowModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectSymbol(rowModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel.symbolName
        flag 1 (0x2L): rowModel.nameVisibility
        flag 2 (0x4L): rowModel.symbolDescription
        flag 3 (0x8L): rowModel.descriptionVisibility
        flag 4 (0x10L): rowModel
        flag 5 (0x20L): presenter
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
