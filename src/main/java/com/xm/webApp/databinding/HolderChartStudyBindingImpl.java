/*
 * Shows a study list row: title text, a sort-order number whose visibility depends on its value,
 * and an icon hidden unless the study is selected. The StudyUiModel is observed in slot 0, and its
 * title, numOfActive, active and selected properties each set a dirty bit. executeBindings takes
 * the bits, computes only the values they need and writes the matching views. The bits are 0x1 for
 * a new model or all properties, 0x2 for BR.title, 0x4 for BR.numOfActive, 0x8 for BR.active, 0x10
 * for BR.selected and 0x20 for a full invalidate.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.ui.models.holders.StudyUiModel;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public class HolderChartStudyBindingImpl extends HolderChartStudyBinding  {

    // views
    public final XmImageView iconView;

    public HolderChartStudyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the title text, 2 the subtitle text and 3 the icon.
        // The superclass takes the subtitle first, so slot 2 is passed before slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private HolderChartStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmTextView) bindings[2]
            , (XmTextView) bindings[1]
            );
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        ((XmLinearLayout) bindings[0]).setTag(null);
        this.iconView = (XmImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // 0x20 selects every update, so the first pass writes all four view properties.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.value == variableId) {
            StudyUiModel studyModel = (StudyUiModel) variable;
            // Observing the model in slot 0 routes its property notifications to onFieldChange;
            // the previous model is released.
            updateRegistration(0, studyModel);
            this.studyModel = studyModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudyModel((StudyUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudyModel(StudyUiModel studyModel, int fieldId) {
        // BR._all is treated like a replaced model, so every view refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.numOfActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property returns false, so no rebind happens.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes made during the pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        StudyUiModel studyModel = this.studyModel;
        // Starts at 0, which equals View.VISIBLE, so a selected study keeps its icon visible.
        int iconVisibility = 0;
        int subtitleVisibility;
        BindableText studyModelText;
        String studyModelSortOrderText;

        // 0x3f covers every bit this class sets; when none is set, nothing is computed.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x2d is 0x1|0x4|0x8|0x20: visibility follows BR.active and BR.numOfActive, and the
            // sort-order text in 0x25 follows BR.numOfActive, since both read sortOrder.
            if ((dirtyFlags & 0x2dL) != 0) {
                    // the sort order is only shown when it is set
                    boolean hasSortOrder = studyModel != null && studyModel.sortOrder > 0;
                if((dirtyFlags & 0x2dL) != 0) {
                    if(hasSortOrder) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // For example, sortOrder 3 gives VISIBLE, while sortOrder 0, a negative value
                    // or a null model gives GONE, which also frees the text's space in the layout.
                    subtitleVisibility = ((hasSortOrder) ? (View.VISIBLE) : (View.GONE));
            } else {
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    boolean studyModelSelected = false;
                    if (studyModel != null) {
                        // read studyModel.selected
                        studyModelSelected = studyModel.selected;
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(studyModelSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // INVISIBLE keeps the icon's space, so the row does not shift when the
                    // selection changes.
                    if (!studyModelSelected) {
                        iconVisibility = View.INVISIBLE;
                    }
            }

            if ((dirtyFlags & 0x25L) != 0 && studyModel != null) {
                // The number is written even when it is 0 and the view is hidden. A BR.active
                // change (0x8) rechecks visibility but leaves the text, since 0x8 & 0x25 is 0.
                studyModelSortOrderText = String.valueOf(studyModel.sortOrder);
            } else {
                studyModelSortOrderText = null;
            }

            // 0x23 is 0x1|0x2|0x20: the title follows BR.title.
            if ((dirtyFlags & 0x23L) != 0 && studyModel != null) {
                // read studyModel.text
                studyModelText = studyModel.text;
            } else {
                studyModelText = null;
            }
        } else {
            subtitleVisibility = 0;
            iconVisibility = 0;
            studyModelText = null;
            studyModelSortOrderText = null;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, studyModelSortOrderText);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        // A null model clears the title to null.
        if ((dirtyFlags & 0x23L) != 0) {
            BindableTextKt.bindText(this.titleText, studyModelText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
