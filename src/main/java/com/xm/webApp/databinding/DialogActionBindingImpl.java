/*
 * Concrete binding that copies a DialogData into the dialog's text views. setDialogData stores the
 * data and raises bit 0x1. The next executeBindings reads the data's titles and color ids,
 * resolves titles to strings and color ids to color ints against the root view's context, and
 * writes the text and color into the three text views. setDialogData and executeBindings share the
 * dirty flags and handle them under the instance lock.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.core.ui.databinding.BindableText;
import com.xm.webapp.BR;
import com.xm.webapp.dialogs.DialogData;

public class DialogActionBindingImpl extends DialogActionBinding {

    /**
     * Views with these ids go into slots 4 and 5 of the mapBindings array; slots 0 to 3 hold the
     * views passed to the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.xm.webapp.R.id.title_view, 4);
        sViewsWithIds.put(com.xm.webapp.R.id.action_view, 5);
    }

    public DialogActionBindingImpl(Object bindingComponent, View root, ConstraintLayout containerLayout,
        AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView actionView) {
        super(bindingComponent, root, containerLayout, titleView, subtitleView, actionView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 it forms the 0x3 mask, so either a
                // new DialogData or a full invalidate refreshes every view.
                mDirtyFlags = 0x2L;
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
        // BR.data is the only id accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        // BR.data: dialog data
        if (BR.data == variableId) {
            setDialogData((DialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDialogData(com.xm.webapp.dialogs.DialogData DialogData) {
        this.mDialogData = DialogData;
        synchronized(this) {
            // OR keeps any full-rebind bit already pending; right after construction this gives
            // 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules one pass; a DialogData set twice before that pass runs is bound once, with the
        // last value.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setDialogData that arrives
            // mid-pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dialogDataCancelColorAndroidColorRed = 0;
        int dialogDataSubmitColorAndroidColorRed = 0;
        int dialogDataTitleColorAndroidColorRed = 0;
        DialogData dialogData = mDialogData;
        String dialogDataTitleResolveJavaLangString = null;
        String dialogDataSubmitTitleResolveJavaLangString = null;
        String dialogDataCancelTitleResolveJavaLangString = null;
        int dialogDataCancelColor = 0;
        BindableText dialogDataSubmitTitle = null;
        BindableText dialogDataCancelTitle = null;
        BindableText dialogDataTitle = null;
        int dialogDataTitleColor = 0;
        int dialogDataSubmitColor = 0;

        // Either bit in 0x3 triggers the read; with neither set the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {


                // With null data every title stays null and every color id stays 0.
                if (dialogData != null) {
                    // read dialogData.title
                    dialogDataTitle = dialogData.getTitle();
                    // read dialogData.cancelTitle
                    dialogDataCancelTitle = dialogData.getCancelTitle();
                    // read dialogData.cancelColor
                    dialogDataCancelColor = dialogData.getCancelColor();
                    // read dialogData.submitTitle
                    dialogDataSubmitTitle = dialogData.getSubmitTitle();
                    // read dialogData.titleColor
                    dialogDataTitleColor = dialogData.getTitleColor();
                    // read dialogData.submitColor
                    dialogDataSubmitColor = dialogData.getSubmitColor();
                }


                // Each BindableText is resolved only when present, so a missing title leaves its
                // string null.
                if (dialogDataTitle != null) {
                    // read dialogData.title.resolve(getRoot().getContext())
                    dialogDataTitleResolveJavaLangString = dialogDataTitle.resolve(getRoot().getContext());
                }
                if (dialogDataCancelTitle != null) {
                    // read dialogData.cancelTitle.resolve(getRoot().getContext())
                    dialogDataCancelTitleResolveJavaLangString = dialogDataCancelTitle.resolve(getRoot().getContext());
                }
                // The three color values are resource ids, turned into color ints using the root
                // view's context.
                dialogDataCancelColorAndroidColorRed = ContextCompat.getColor(getRoot().getContext(), dialogDataCancelColor);
                dialogDataTitleColorAndroidColorRed = ContextCompat.getColor(getRoot().getContext(), dialogDataTitleColor);
                dialogDataSubmitColorAndroidColorRed = ContextCompat.getColor(getRoot().getContext(), dialogDataSubmitColor);
                if (dialogDataSubmitTitle != null) {
                    // read dialogData.submitTitle.resolve(getRoot().getContext())
                    dialogDataSubmitTitleResolveJavaLangString = dialogDataSubmitTitle.resolve(getRoot().getContext());
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.actionView, dialogDataTitleResolveJavaLangString);
            this.actionView.setTextColor(dialogDataTitleColorAndroidColorRed);
            TextViewBindingAdapter.setText(this.subtitleView, dialogDataSubmitTitleResolveJavaLangString);
            this.subtitleView.setTextColor(dialogDataSubmitColorAndroidColorRed);
            TextViewBindingAdapter.setText(this.titleView, dialogDataCancelTitleResolveJavaLangString);
            this.titleView.setTextColor(dialogDataCancelColorAndroidColorRed);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): dialogData
        flag 1 (0x2L): null
    flag mapping end*/

    public DialogActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 3 come from binding tags in the layout, and 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, DialogActionBindingImpl.sViewsWithIds));
    }

    private DialogActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // This is set once the chained constructor returns; invalidateAll then narrows the flags
        // to 0x2 and schedules the first pass.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
