/*
 * Pushes the values of a ProgressCellViewBindingModel into the progress cell's views and keeps
 * them current. Setting the model, or a change in any of its eleven registered observables, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock, rereads only the dirty observables, re-registers listeners on them and
 * writes only the affected views. Bit 11 marks a new model and bit 12 a full invalidation, and
 * both appear in every mask, so either one refreshes the whole cell.
 */
package com.xm.webapp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.app.documentvalidation.ui.progresscell.ProgressCellViewBindingModel;
import com.xm.webapp.BR;

public class ProgressCellViewBindingImpl extends ProgressCellViewBinding {

    /**
     * Maps the text_title view id to slot 8 of the array that mapBindings fills in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xm.webapp.R.id.text_title, 8);
    }

    public ProgressCellViewBindingImpl(Object bindingComponent, View root, FloatingActionButton fab,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
            ProgressBar progressBar, AppCompatTextView textTitle, AppCompatTextView textSubtitle) {
        super(bindingComponent, root, fab, iconOne, iconTwo, iconThree, progressBar, textTitle, textSubtitle);
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with bit 12 alone rather than ORing it in. Because 0x1000 is part of
        // every mask in executeBindings, the next pass rereads every observable and rewrites every
        // view.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules the binding pass rather than running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.bindingModel is the variable id of model. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.bindingModel == variableId) {
            // The cast throws ClassCastException if a caller passes an object of another type
            // under this id.
            setModel((com.xm.app.documentvalidation.ui.progresscell.ProgressCellViewBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(com.xm.app.documentvalidation.ui.progresscell.ProgressCellViewBindingModel Model) {
        // The model is stored outside the lock. The dirty bit set next is what makes the following
        // pass read it.
        this.mModel = Model;
        synchronized(this) {
            // Bit 11 (0x800) is in every per-field mask, so a new model makes the pass reread all
            // eleven observables and move the registrations to the new model's fields.
            mDirtyFlags |= 0x800L;
        }
        // BR.bindingModel must stay equal to the id accepted by setVariable.
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n must
        // stay paired with the observable registered as n. Unknown ids return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelIconColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelPreviewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelProgressLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelMessage((androidx.databinding.ObservableField<com.trading.core.ui.databinding.BindableText>) object, fieldId);
            case 6 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelDeleteVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // BR._all means any property of the observable changed
    private boolean onChangeModelDoneVisibility(androidx.databinding.ObservableInt ModelDoneVisibility, int fieldId) {
        // Only a whole-object change (BR._all) dirties bit 0; other field ids are ignored.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds only the text colour of textTitle.
     */
    private boolean onChangeModelIconColor(androidx.databinding.ObservableInt ModelIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds only the visibility of fab.
     */
    private boolean onChangeModelErrorVisibility(androidx.databinding.ObservableInt ModelErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) feeds the visibility of iconTwo.
     */
    private boolean onChangeModelPreviewVisibility(androidx.databinding.ObservableInt ModelPreviewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) feeds the visibility of iconOne.
     */
    private boolean onChangeModelProgressLabelVisibility(androidx.databinding.ObservableInt ModelProgressLabelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) feeds the BindableText shown in textTitle.
     */
    private boolean onChangeModelMessage(androidx.databinding.ObservableField<com.trading.core.ui.databinding.BindableText> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) feeds the string shown in textSubtitle.
     */
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) feeds the progress value of progressBar.
     */
    private boolean onChangeModelProgress(androidx.databinding.ObservableInt ModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) feeds the visibility of progressBar.
     */
    private boolean onChangeModelProgressVisibility(androidx.databinding.ObservableInt ModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) feeds the text colour of textSubtitle.
     */
    private boolean onChangeModelTextColor(androidx.databinding.ObservableInt ModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) feeds the visibility of iconThree.
     */
    private boolean onChangeModelDeleteVisibility(androidx.databinding.ObservableInt ModelDeleteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. A null model leaves every observable null, so
        // visibilities and progress become 0 (0 is View.VISIBLE) and texts become null.
        ProgressCellViewBindingModel model = mModel;
        int modelDoneVisibilityInt = 0;
        int modelIconColorValue = 0;
        int modelErrorVisibilityInt = 0;
        int modelPreviewVisibilityInt = 0;
        int modelProgressLabelVisibilityInt = 0;
        BindableText modelMessageGet = null;
        String modelTitleGet = null;
        int modelProgressInt = 0;
        int modelProgressVisibilityInt = 0;
        int modelTextColorValue = 0;
        int modelDeleteVisibilityInt = 0;

        // 0x1fff covers all thirteen bits. When nothing is dirty, this block reads nothing.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each mask is the field's own bit plus bits 11 and 12. For 0x1801, a change to
            // doneVisibility (0x1), a new model (0x800) or invalidateAll (0x1000) enters this
            // branch, while a change to iconColor alone (0x2) skips it.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read model.doneVisibility
                ObservableInt modelDoneVisibility = model != null ? model.getDoneVisibility() : null;
                // updateRegistration points slot 0 at this observable, or leaves the slot without
                // a listener when it is null, so later changes arrive at onFieldChange case 0.
                updateRegistration(0, modelDoneVisibility);
                // read model.doneVisibility.get()
                modelDoneVisibilityInt = modelDoneVisibility != null ? modelDoneVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read model.iconColor
                ObservableInt modelIconColor = model != null ? model.getIconColor() : null;
                updateRegistration(1, modelIconColor);
                // read model.iconColor.get() as a color resource
                int modelIconColorInt = modelIconColor != null ? modelIconColor.get() : 0;
                // The observable holds a colour resource id rather than a colour.
                // ContextCompat.getColor resolves it against the root view's context.
                modelIconColorValue = ContextCompat.getColor(getRoot().getContext(), modelIconColorInt);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read model.errorVisibility
                ObservableInt modelErrorVisibility = model != null ? model.getErrorVisibility() : null;
                updateRegistration(2, modelErrorVisibility);
                // read model.errorVisibility.get()
                modelErrorVisibilityInt = modelErrorVisibility != null ? modelErrorVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read model.previewVisibility
                ObservableInt modelPreviewVisibility = model != null ? model.getPreviewVisibility() : null;
                updateRegistration(3, modelPreviewVisibility);
                // read model.previewVisibility.get()
                modelPreviewVisibilityInt = modelPreviewVisibility != null ? modelPreviewVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read model.progressLabelVisibility
                ObservableInt modelProgressLabelVisibility = model != null ? model.getProgressLabelVisibility() : null;
                updateRegistration(4, modelProgressLabelVisibility);
                // read model.progressLabelVisibility.get()
                modelProgressLabelVisibilityInt = modelProgressLabelVisibility != null ? modelProgressLabelVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read model.message
                ObservableField modelMessage = model != null ? model.getMessage() : null;
                updateRegistration(5, modelMessage);
                // read model.message.get()
                modelMessageGet = modelMessage != null ? (BindableText) modelMessage.get() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read model.title
                ObservableField modelTitle = model != null ? model.getTitle() : null;
                updateRegistration(6, modelTitle);
                // read model.title.get()
                modelTitleGet = modelTitle != null ? (String) modelTitle.get() : null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read model.progress
                ObservableInt modelProgress = model != null ? model.getProgress() : null;
                updateRegistration(7, modelProgress);
                // read model.progress.get()
                modelProgressInt = modelProgress != null ? modelProgress.get() : 0;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read model.progressVisibility
                ObservableInt modelProgressVisibility = model != null ? model.getProgressVisibility() : null;
                updateRegistration(8, modelProgressVisibility);
                // read model.progressVisibility.get()
                modelProgressVisibilityInt = modelProgressVisibility != null ? modelProgressVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read model.textColor
                ObservableInt modelTextColor = model != null ? model.getTextColor() : null;
                updateRegistration(9, modelTextColor);
                // read model.textColor.get() as a color resource
                int modelTextColorInt = modelTextColor != null ? modelTextColor.get() : 0;
                // Resolved the same way as the icon colour: the stored int is a resource id.
                modelTextColorValue = ContextCompat.getColor(getRoot().getContext(), modelTextColorInt);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // read model.deleteVisibility
                ObservableInt modelDeleteVisibility = model != null ? model.getDeleteVisibility() : null;
                updateRegistration(10, modelDeleteVisibility);
                // read model.deleteVisibility.get()
                modelDeleteVisibilityInt = modelDeleteVisibility != null ? modelDeleteVisibility.get() : 0;
            }
        }

        // The write phase uses the same masks as the read phase. Each view is therefore set only
        // when its value was just recomputed, never from a local still holding its 0 or null
        // default.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.fab.setVisibility(modelErrorVisibilityInt);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.iconOne.setVisibility(modelProgressLabelVisibilityInt);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.iconTwo.setVisibility(modelPreviewVisibilityInt);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.iconThree.setVisibility(modelDeleteVisibilityInt);
        }
        // Progress and visibility of progressBar use separate bits, so changing one does not
        // rewrite the other.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.progressBar.setProgress(modelProgressInt);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.progressBar.setVisibility(modelProgressVisibilityInt);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The message's BindableText is rendered into textTitle by BindableTextKt.bindText;
            // the model's title string goes to textSubtitle instead.
            BindableTextKt.bindText(this.textTitle, modelMessageGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // textTitle takes its colour from iconColor; textColor colours textSubtitle.
            this.textTitle.setTextColor(modelIconColorValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.textTitle.setVisibility(modelDoneVisibilityInt);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, modelTitleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.textSubtitle.setTextColor(modelTextColorValue);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): model.doneVisibility
        flag 1 (0x2L): model.iconColor
        flag 2 (0x4L): model.errorVisibility
        flag 3 (0x8L): model.previewVisibility
        flag 4 (0x10L): model.progressLabelVisibility
        flag 5 (0x20L): model.message
        flag 6 (0x40L): model.title
        flag 7 (0x80L): model.progress
        flag 8 (0x100L): model.progressVisibility
        flag 9 (0x200L): model.textColor
        flag 10 (0x400L): model.deleteVisibility
        flag 11 (0x800L): model
        flag 12 (0x1000L): invalidate all
    flag mapping end*/

    public ProgressCellViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree into a nine-slot array. sViewsWithIds adds a
        // slot for a view found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, ProgressCellViewBindingImpl.sViewsWithIds));
    }

    private ProgressCellViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions as read here: 0 is the root ConstraintLayout, 1 textSubtitle, 2
        // textTitle, 3 progressBar, 4 iconTwo, 5 iconThree, 6 iconOne and 7 fab.
        this(bindingComponent, root, (FloatingActionButton) bindings[7], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (ProgressBar) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // All bits set marks everything pending until invalidateAll narrows the flags to bit 12,
        // which still enters every mask.
        this.mDirtyFlags = -1L;
        // The views' tags were only needed for mapping and are reset to null.
        this.fab.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        // setRootTag links the root view to this binding, so bind() on the same view can find this
        // instance.
        this.setRootTag(root);
        // Schedules a full first pass, so the views show the null-model values even before
        // setModel is called.
        this.invalidateAll();
    }
}
