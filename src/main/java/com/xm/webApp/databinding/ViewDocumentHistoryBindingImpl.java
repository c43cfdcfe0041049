/*
 * Keeps a DocumentHistoryView in step with a binding model that holds three observable fields:
 * status, title and subtitle. setVariable stores the model, and onFieldChange records which field
 * changed; each does this by OR-ing a bit into mDirtyFlags under the object lock. requestRebind
 * then leads to executeBindings, which takes and clears the bits, rereads only the fields whose
 * masks match, re-registers their observers and pushes the values into the view. The constructor
 * ends with invalidateAll, so the first pass writes all three values.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.xm.app.documentvalidation.ui.history.DocumentHistoryView;
import com.xm.webapp.BR;

public class ViewDocumentHistoryBindingImpl extends ViewDocumentHistoryBinding {

    // 0x1 status, 0x2 title, 0x4 subtitle, 0x8 bindingModel, 0x10 rebind all
    public long mDirtyFlags = -1L;

    /**
     * The root view itself, cast from bindings[0]; it is the only view this binding writes to.
     */
    public final DocumentHistoryView mboundView0;

    public ViewDocumentHistoryBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings with a count of 1 and no id table gives a one-slot array holding only the
        // root, which the private constructor casts to DocumentHistoryView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                null,
                null));
    }
    private ViewDocumentHistoryBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, matching the status, title
        // and subtitle cases in onFieldChange.
        super(bindingComponent,
                root,
                3
                );
        this.mboundView0 = (DocumentHistoryView) bindings[0];
        // Clears the tag mapBindings used to find the view; setRootTag then links this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than OR-ing them. 0x10 alone matches all three masks (0x19,
            // 0x1a, 0x1c) in executeBindings, so the next pass rereads and rewrites everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.bindingModel is the binding-model id. Any other id returns false so the caller knows
        // nothing was stored.
        if (BR.bindingModel == variableId) {
            // No observer is registered here; that happens in executeBindings through
            // updateRegistration. A null model is accepted and leads to null values being written
            // to the view.
            this.bindingModel = (DocumentHistoryView.BindingModel) variable;
            synchronized(this) {
                // 0x8 is in every read mask, so a new model refreshes status, title and subtitle
                // together.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.bindingModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 is status, 1
        // is title and 2 is subtitle. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingModelStatus((ObservableField<DocumentHistoryView.DocumentStatus>) object, fieldId);
            case 1 :
                return onChangeBindingModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBindingModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingModelStatus(ObservableField<DocumentHistoryView.DocumentStatus> bindingModelStatus, int fieldId) {
        // Only BR._all (the whole ObservableField changed) marks the status bit; any other id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the status handler, using bit 0x2.
     */
    private boolean onChangeBindingModelTitle(ObservableField<String> bindingModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4.
     */
    private boolean onChangeBindingModelSubtitle(ObservableField<String> bindingModelSubtitle, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while the view is being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bindingModelTitleGet = null;
        ObservableField<DocumentHistoryView.DocumentStatus> bindingModelStatus = null;
        DocumentHistoryView.BindingModel bindingModel = this.bindingModel;
        String bindingModelSubtitleGet = null;
        ObservableField<String> bindingModelSubtitle = null;
        DocumentHistoryView.DocumentStatus bindingModelStatusGet = null;
        ObservableField<String> bindingModelTitle = null;

        // 0x1f is every bit. Each nested mask joins one field's own bit with 0x8 (new model) and
        // 0x10 (rebind all). Example: a title change leaves dirtyFlags at 0x2, which matches only
        // 0x1a, so status and subtitle are neither reread nor re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (bindingModel != null) {
                    // read bindingModel.status
                    bindingModelStatus = bindingModel.getStatus();
                }
                // Runs even when bindingModel is null, so local field 0 follows the current status
                // field. With no model, the view receives null.
                updateRegistration(0, bindingModelStatus);

                if (bindingModelStatus != null) {
                    // read bindingModel.status.get()
                    bindingModelStatusGet = bindingModelStatus.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (bindingModel != null) {
                    // read bindingModel.title
                    bindingModelTitle = bindingModel.getTitle();
                }
                updateRegistration(1, bindingModelTitle);

                if (bindingModelTitle != null) {
                    // read bindingModel.title.get()
                    bindingModelTitleGet = bindingModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (bindingModel != null) {
                    // read bindingModel.subtitle
                    bindingModelSubtitle = bindingModel.getSubtitle();
                }
                updateRegistration(2, bindingModelSubtitle);

                if (bindingModelSubtitle != null) {
                    // read bindingModel.subtitle.get()
                    bindingModelSubtitleGet = bindingModelSubtitle.get();
                }
            }
        }
        // The writes reuse the read masks, so a setter runs only when its value was read in this
        // same pass; null values go to the setters unchanged.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView0.setStatus(bindingModelStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView0.setSubtitle(bindingModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView0.setTitle(bindingModelTitleGet);
        }
    }
}
