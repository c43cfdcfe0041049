/*
 * Shows one active study row: primary text and its colour, a hint line, a status icon, and an
 * action button that asks the presenter to remove the study. The StudyUiModel is observed in slot
 * 0, and its title, selected and subTitle properties each map to their own dirty bit. The
 * presenter is stored without being observed and is read only when the button is clicked.
 * executeBindings takes the bits and updates only the views they affect. The bits are 0x1 for a
 * new model or all properties, 0x2 for the presenter, 0x4 for BR.title, 0x8 for BR.selected, 0x10
 * for BR.subTitle and 0x20 for a full invalidate.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.holders.ChartOptionUiModel;
import com.xm.webapp.ui.models.holders.StudyUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class HolderChartStudyActiveBindingImpl extends HolderChartStudyActiveBinding implements OnClickListener.Listener {

    /**
     * Maps the delete button container id to slot 5, so mapBindings finds that view by its id and
     * not by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delete_button_container, 5);
    }
    // views
    public final XmImageView actionButton;
    public final XmImageView statusIcon;
    // listeners
    public final OnClickListener actionButtonCallback;

    public HolderChartStudyActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the primary text, 2 the secondary text, 3 the action button,
        // 4 the status icon and 5 the container found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HolderChartStudyActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmTextView) bindings[1]
            , (XmTextView) bindings[2]
            );
        FrameLayout deleteButtonContainer = (FrameLayout) bindings[5];
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.actionButton = (XmImageView) bindings[3];
        this.actionButton.setTag(null);
        this.statusIcon = (XmImageView) bindings[4];
        this.statusIcon.setTag(null);
        setRootTag(root);
        // The click callback carries source id 1 and calls back into _internalCallbackOnClick on
        // this binding.
        actionButtonCallback = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x20, which selects every update, including
        // setting the click listener.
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
            // Observing the model in slot 0 routes its title, selected and subTitle notifications
            // to onFieldChange.
            updateRegistration(0, studyModel);
            this.studyModel = studyModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            // The presenter is not observed. Its bit 0x2 is in none of the masks in
            // executeBindings, so setting it writes no view, and the click handler simply reads
            // the current field.
            this.presenter = (ChartComponentPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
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
        // BR._all is treated like a replaced model, so every model-driven view refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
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
            // The bits are taken and cleared in one locked step, so changes made during the pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model into a local means the whole pass works from one model.
        ChartOptionUiModel studyModel = this.studyModel;
        int statusIconVisibility;
        BindableText studyModelText;
        int primaryTextColor;
        BindableText studyModelSubtitle;

        // 0x3d is every bit except the presenter's 0x2; when none of them is set, no value is
        // computed.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 is 0x1|0x10|0x20: the subtitle hint follows BR.subTitle.
            if ((dirtyFlags & 0x31L) != 0 && studyModel != null) {
                // read studyModel.subtitle
                studyModelSubtitle = studyModel.subtitle;
            } else {
                studyModelSubtitle = null;
            }

            // 0x29 is 0x1|0x8|0x20: text colour and status icon follow BR.selected; a null model
            // counts as not selected.
            if ((dirtyFlags & 0x29L) != 0) {
                    boolean studyModelSelected = false;
                    if (studyModel != null) {
                        // read studyModel.selected
                        studyModelSelected = studyModel.selected;
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(studyModelSelected) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
                    // A selected study gets the action-enabled colour and a VISIBLE icon.
                    // Otherwise the text gets the secondary colour and the icon becomes INVISIBLE,
                    // which keeps the icon's space in the layout.
                    primaryTextColor = ((studyModelSelected) ? (getColorFromResource(primaryText, R.color.binding_action_enabled)) : (getColorFromResource(primaryText, R.color.binding_text_secondary_bound)));
                    statusIconVisibility = ((studyModelSelected) ? (View.VISIBLE) : (View.INVISIBLE));
            } else {
                primaryTextColor = 0;
                statusIconVisibility = 0;
            }

            // 0x25 is 0x1|0x4|0x20: the primary text follows BR.title.
            if ((dirtyFlags & 0x25L) != 0 && studyModel != null) {
                // read studyModel.text
                studyModelText = studyModel.text;
            } else {
                studyModelText = null;
            }
        } else {
            statusIconVisibility = 0;
            studyModelSubtitle = null;
            studyModelText = null;
            primaryTextColor = 0;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindableTextKt.bindText(this.primaryText, studyModelText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.primaryText.setTextColor(primaryTextColor);
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindableTextKt.bindHint(this.secondaryText, studyModelSubtitle);
        }
        // Only a full invalidate (0x20) sets the listener, and the constructor triggers one, so
        // the listener stays the same afterwards.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(actionButtonCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        ChartComponentPresenter presenter = this.presenter;
        StudyUiModel studyModel = this.studyModel;
        // With no presenter the click does nothing. The current studyModel is passed as it is and
        // may be null.
        if (presenter != null) {
            presenter.removeStudyItem(studyModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
