/*
 * Keeps a language-picker section row in step with its model: the model's title feeds the text
 * view, its visibility field feeds the icon setter, and its divider visibility feeds the
 * separator's visibility. Both setVariable and onFieldChange only set bits in mDirtyFlags under a
 * lock and ask for a rebind. setVariable stores the model, and onFieldChange reacts to changes in
 * the three observable fields. executeBindings then takes and clears those bits, re-reads and
 * re-observes only the fields whose bits are set, and writes them to the views.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.uimodels.LanguagePickerSectionUM;
import com.xm.webapp.views.custom.XmImageView;

public class RowLanguagePickerSectionBindingImpl extends RowLanguagePickerSectionBinding  {

    /**
     * Tells mapBindings to place the view with id bgLeft at index 4 of the five-slot bindings
     * array, after indices 0 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.bgLeft, 4);
    }

    public final TextView textView;

    public RowLanguagePickerSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private RowLanguagePickerSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.iconView.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, so earlier bits are dropped. This is harmless because 0x10
     * lies in every mask executeBindings tests (0x19, 0x1a, 0x1c), so all three views are
     * refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            // BR.uiModel is the row model variable id. Any other id returns false so the caller can
            // offer it to another binding.
            if (BR.uiModel == variableId) {
                this.rowModel = (LanguagePickerSectionUM) variable;
                synchronized(this) {
                    // 0x8 lies in all three field masks, so the next pass re-reads and
                    // re-registers every field of the new model.
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(BR.uiModel);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 divider
        // visibility, 1 title, 2 the visibility field. A true return makes ViewDataBinding request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModelDividerVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRowModelTitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeRowModelVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModelDividerVisibility(ObservableInt rowModelDividerVisibility, int fieldId) {
        // BR._all means the whole observable changed. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModelTitle(ObservableField rowModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModelVisibility(ObservableInt rowModelVisibility, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt rowModelDividerVisibility = null;
        int rowModelDividerVisibilityGet = 0;
        String rowModelTitleGet = null;
        LanguagePickerSectionUM rowModel = this.rowModel;
        ObservableField<String> rowModelTitle = null;
        ObservableInt rowModelVisibility = null;
        int rowModelVisibilityGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title change sets only 0x2, so 0x2 & 0x19 and 0x2 & 0x1c are zero. This
            // block and the icon block are skipped, and only the title is read and written. A new
            // model (0x8) or a full rebind (0x10) passes all three masks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (rowModel != null) {
                        rowModelDividerVisibility = rowModel.dividerVisibility;
                    }
                    // Moves the slot-0 observer onto the current observable, or drops it when
                    // null, so a replaced model's old field no longer triggers rebinds.
                    updateRegistration(0, rowModelDividerVisibility);


                    if (rowModelDividerVisibility != null) {
                        rowModelDividerVisibilityGet = rowModelDividerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (rowModel != null) {
                        rowModelTitle = rowModel.title;
                    }
                    updateRegistration(1, rowModelTitle);


                    if (rowModelTitle != null) {
                        rowModelTitleGet = rowModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (rowModel != null) {
                        rowModelVisibility = rowModel.visibility;
                    }
                    updateRegistration(2, rowModelVisibility);


                    if (rowModelVisibility != null) {
                        rowModelVisibilityGet = rowModelVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.textView, rowModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            XmImageView.setDrawableResource(this.iconView, rowModelVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.separatorView.setVisibility(rowModelDividerVisibilityGet);
        }
    }
    // Dirty flags: 0x1 divider visibility, 0x2 title, 0x4 icon value, 0x8 row model, 0x10 full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
