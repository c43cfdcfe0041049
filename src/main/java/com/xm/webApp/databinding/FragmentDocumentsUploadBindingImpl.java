/*
 * Keeps the document-upload screen's views in step with a DocumentsUploadViewBindingModel held in
 * mViewBindingModel. Setting the model, or a change in one of its four observables (two visibility
 * ints, the selected option and the send-active flag), sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values to
 * the views. Each observable is registered in a numbered slot while executeBindings reads it, and
 * onFieldChange maps that slot back to its bit. invalidateAll sets a bit that every update mask
 * includes, so it forces a full pass.
 */
package com.xm.webapp.databinding;

import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.views.custom.XmButtonV2;

public class FragmentDocumentsUploadBindingImpl extends FragmentDocumentsUploadBinding {

    /**
     * Maps view ids that have no binding expression to slots 7 to 11 of the array that mapBindings
     * fills. The private constructor turns slot 8 into iconImage. Slots 1 to 6 are the bound views
     * and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xm.webapp.R.id.image_option2, 7);
        sViewsWithIds.put(com.xm.webapp.R.id.image_option1, 8);
        sViewsWithIds.put(com.xm.webapp.R.id.document_image, 9);
        sViewsWithIds.put(com.xm.webapp.R.id.title, 10);
        sViewsWithIds.put(com.xm.webapp.R.id.option_group, 11);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x20 on its own is enough: every mask
                // tested in executeBindings (0x31, 0x32, 0x34, 0x38) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed, including a bit set by a change that arrived
        // after executeBindings cleared the flags.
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
        // BR.bindingModel is the same id that setViewBindingModel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout does
        // not use that variable.
        if (BR.bindingModel == variableId) {
            setViewBindingModel((DocumentsUploadViewBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewBindingModel(DocumentsUploadViewBindingModel ViewBindingModel) {
        this.mViewBindingModel = ViewBindingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // proof-of-residence visibility, 1 two-sides visibility, 2 option and 3 send-active. The
        // return value reports whether a rebind is needed, so an unknown slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBindingModelIsProofOfResidenceVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewBindingModelIsTwoSidesVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewBindingModelOption((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewBindingModelIsSendActive((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBindingModelIsProofOfResidenceVisible(ObservableInt ViewBindingModelIsProofOfResidenceVisible, int fieldId) {
        // Only BR._all, a change of the whole value, marks the flag; any other id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBindingModelIsTwoSidesVisible(ObservableInt ViewBindingModelIsTwoSidesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBindingModelOption(ObservableInt ViewBindingModelOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same BR._all rule as the three handlers above for the boolean observable. Its
     * bit 0x8 appears only in the 0x38 mask, so it touches nothing but the submit button.
     */
    private boolean onChangeViewBindingModelIsSendActive(ObservableBoolean ViewBindingModelIsSendActive, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so the reads and view writes below
            // run without holding it. A change that lands meanwhile sets a fresh bit and is
            // handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: 0 for the ints
        // (View.VISIBLE once handed to setVisibility) and false for send-active. A null model
        // therefore leaves the bound frames, image and title visible, passes 0 to the radio group
        // and disables the submit button.
        int viewBindingModelIsProofOfResidenceVisibleGet = 0;
        int viewBindingModelIsTwoSidesVisibleGet = 0;
        DocumentsUploadViewBindingModel viewBindingModel = mViewBindingModel;
        int viewBindingModelOptionGet = 0;
        boolean viewBindingModelIsSendActiveGet = false;

        // 0x3f covers all six bits. Each inner mask is one observable's own bit plus 0x10 (model
        // replaced) and 0x20 (invalidateAll). For example, an option change alone sets 0x4, so
        // only the 0x34 block runs and only the radio group is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableInt viewBindingModelIsProofOfResidenceVisible = null;
                        if (viewBindingModel != null) {
                            // read viewBindingModel.isProofOfResidenceVisible
                            viewBindingModelIsProofOfResidenceVisible = viewBindingModel.isProofOfResidenceVisible;
                        }
                        // updateRegistration points slot 0 at the current observable, or at
                        // nothing when it is null. Changes in an observable from a replaced model
                        // then stop reaching onFieldChange.
                        updateRegistration(0, viewBindingModelIsProofOfResidenceVisible);
                        if (viewBindingModelIsProofOfResidenceVisible != null) {
                            viewBindingModelIsProofOfResidenceVisibleGet = viewBindingModelIsProofOfResidenceVisible.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableInt viewBindingModelIsTwoSidesVisible = null;
                        if (viewBindingModel != null) {
                            // read viewBindingModel.isTwoSidesVisible
                            viewBindingModelIsTwoSidesVisible = viewBindingModel.isTwoSidesVisible;
                        }
                        updateRegistration(1, viewBindingModelIsTwoSidesVisible);
                        if (viewBindingModelIsTwoSidesVisible != null) {
                            viewBindingModelIsTwoSidesVisibleGet = viewBindingModelIsTwoSidesVisible.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableInt viewBindingModelOption = null;
                        if (viewBindingModel != null) {
                            // read viewBindingModel.option
                            viewBindingModelOption = viewBindingModel.option;
                        }
                        updateRegistration(2, viewBindingModelOption);
                        if (viewBindingModelOption != null) {
                            viewBindingModelOptionGet = viewBindingModelOption.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        ObservableBoolean viewBindingModelIsSendActive = null;
                        if (viewBindingModel != null) {
                            // read viewBindingModel.isSendActive
                            viewBindingModelIsSendActive = viewBindingModel.isSendActive;
                        }
                        updateRegistration(3, viewBindingModelIsSendActive);
                        if (viewBindingModelIsSendActive != null) {
                            viewBindingModelIsSendActiveGet = viewBindingModelIsSendActive.get();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.containerFrame.setVisibility(viewBindingModelIsProofOfResidenceVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // only check the option when it differs from the current selection
            RadioGroup optionGroup = this.optionGroup;
            // The value is used as a radio button view id; RadioGroup.check with -1 clears the
            // selection instead of checking a button.
            if (viewBindingModelOptionGet != optionGroup.getCheckedRadioButtonId()) {
                optionGroup.check(viewBindingModelOptionGet);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // One int drives three views, so the preview frame, the preview image and the title
            // always share a visibility.
            this.previewFrame.setVisibility(viewBindingModelIsTwoSidesVisibleGet);
            this.previewImage.setVisibility(viewBindingModelIsTwoSidesVisibleGet);
            this.titleText.setVisibility(viewBindingModelIsTwoSidesVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.submitButton.setEnabled(viewBindingModelIsSendActiveGet);
        }
    }

    /**
     * Receives the views directly; the private constructor below supplies them from the mapped
     * bindings array.
     */
    public FragmentDocumentsUploadBindingImpl(Object bindingComponent, View root, AppCompatImageView iconImage,
            FrameLayout containerFrame, RadioGroup optionGroup, FrameLayout previewFrame,
            AppCompatImageView previewImage, TextView titleText, XmButtonV2 submitButton) {
        super(bindingComponent, root, iconImage, containerFrame, optionGroup, previewFrame, previewImage,
                titleText, submitButton);
    }

    /**
     * The setters and change handlers set bits here and executeBindings reads and clears them, so
     * each of those methods touches it only inside synchronized(this).
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewBindingModel.isProofOfResidenceVisible
        flag 1 (0x2L): viewBindingModel.isTwoSidesVisible
        flag 2 (0x4L): viewBindingModel.option
        flag 3 (0x8L): viewBindingModel.isSendActive
        flag 4 (0x10L): viewBindingModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/

    public FragmentDocumentsUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 12-slot array, using sViewsWithIds for views
        // without binding tags; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, FragmentDocumentsUploadBindingImpl.sViewsWithIds));
    }

    private FragmentDocumentsUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed: 8 icon, 2 container frame, 1 option group, 5 preview frame, 4
        // preview image, 3 title and 6 submit button.
        this(bindingComponent, root, (AppCompatImageView) bindings[8], (FrameLayout) bindings[2], (RadioGroup) bindings[1], (FrameLayout) bindings[5], (AppCompatImageView) bindings[4], (TextView) bindings[3], (XmButtonV2) bindings[6]);
        this.mDirtyFlags = 0xffffffffffffffffL;
        ((LinearLayout) bindings[0]).setTag(null);
        // Resets each bound view's tag to null once mapBindings has located the view through it.
        this.containerFrame.setTag(null);
        this.optionGroup.setTag(null);
        this.previewFrame.setTag(null);
        this.previewImage.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
