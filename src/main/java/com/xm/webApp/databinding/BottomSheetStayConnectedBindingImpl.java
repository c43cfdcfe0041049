/*
 * Fills the stay-connected sheet's two text views from a StayConnectedBindingModel whose
 * privacyMessage and title are ObservableFields. setModel stores the model and sets bit 0x4.
 * executeBindings then reads each field, registers it in observable slot 0 or 1 and copies its
 * current value into a text view. When a field later changes, onFieldChange sends slot 0 to bit
 * 0x1 and slot 1 to bit 0x2, so the next pass rereads only that field. The full-rebind bit 0x8
 * refreshes both.
 */
package com.xm.webapp.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.app.stayconnected.StayConnectedBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.views.custom.XmButtonV2;

public class BottomSheetStayConnectedBindingImpl extends BottomSheetStayConnectedBinding  {

    /**
     * Five views found only by id take slots 3 to 7. Slot 7 is the action button passed to the
     * base as button, and the others get no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427569, 3);
        sViewsWithIds.put(2131428430, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(2131427462, 6);
        sViewsWithIds.put(R.id.actionButton, 7);
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both view masks, 0xd and 0xe, so a full rebind reads and
                // sets both texts.
                mDirtyFlags = 0x8L;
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
        // Only BR.bindingModel is accepted, as the model. Other ids return false.
        if (BR.bindingModel == variableId) {
            setModel((StayConnectedBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(StayConnectedBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model rereads both fields and re-registers
            // them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is
        // privacyMessage and 1 is title.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPrivacyMessage((ObservableField) object, fieldId);
            case 1 :
                return onChangeModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPrivacyMessage(ObservableField ModelPrivacyMessage, int fieldId) {
        // BR._all is the ObservableField's own value change. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField ModelTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StayConnectedBindingModel model = mModel;
        ObservableField modelPrivacyMessage = null;
        ObservableField modelTitle = null;
        String modelTitleGet = null;
        CharSequence modelPrivacyMessageGet = null;

        // 0xf covers all four bits, so any pending change enters this block. When no bit is set,
        // both texts are left unchanged.
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a privacyMessage change sets 0x1. Since 0x1 & 0xd is nonzero, the field
                // is reread. Since 0x1 & 0xe is zero, the title is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.privacyMessage
                            modelPrivacyMessage = model.getPrivacyMessage();
                        }
                        // Registering even when the field is null moves slot 0 off the previous
                        // model's field. A field from the old model then no longer marks this
                        // binding dirty.
                        updateRegistration(0, modelPrivacyMessage);


                        // With a null model or null field, modelPrivacyMessageGet stays null and
                        // that null is what the text view receives.
                        if (modelPrivacyMessage != null) {
                            // read model.privacyMessage.get()
                            modelPrivacyMessageGet = (CharSequence) modelPrivacyMessage.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                        updateRegistration(1, modelTitle);


                        if (modelTitle != null) {
                            // read model.title.get()
                            modelTitleGet = (String) modelTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // privacyMessage is shown in titleView, and title is shown in messageView.
            TextViewBindingAdapter.setText(this.titleView, modelPrivacyMessageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, modelTitleGet);
        }
    }

    /**
     * This constructor only forwards the views to the base. Flags, tags and the first
     * invalidateAll are set by the private constructor below after it calls this one.
     */
    public BottomSheetStayConnectedBindingImpl(Object bindingComponent, View root, XmButtonV2 button, TextView titleView, TextView messageView) {
        super(bindingComponent, root, button, titleView, messageView);
    }
    /* flag mapping
        flag 0 (0x1L): model.privacyMessage
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/

    public BottomSheetStayConnectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 8 bindings: root 0, messageView 1, titleView 2 and the id-only views 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, BottomSheetStayConnectedBindingImpl.sViewsWithIds));
    }

    private BottomSheetStayConnectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // button comes from id-only slot 7, while titleView and messageView come from the tagged
        // slots 2 and 1.
        this(bindingComponent, root, (XmButtonV2) bindings[7], (TextView) bindings[2], (TextView) bindings[1]);
        // All bits stay set until invalidateAll below narrows them to 0x8, so hasPendingBindings
        // reports true from construction onward.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.messageView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
