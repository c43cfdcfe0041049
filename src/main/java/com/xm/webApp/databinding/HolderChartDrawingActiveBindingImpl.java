/*
 * Binds a drawing model to one row of the active-drawings list: the icon, the type-name text and a
 * label colour that follows the selected flag. A label click calls selectChart and an arrow click
 * calls deleteChart. setVariable stores the model or presenter and sets its dirty bit. The model
 * is registered as an observable, so a property change reaches onFieldChange and marks just the
 * matching bit. executeBindings snapshots and clears the bits under the lock, then updates only
 * the views whose masks match. Both click listeners are attached once, on the initial bind.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class HolderChartDrawingActiveBindingImpl extends HolderChartDrawingActiveBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    // pending bindings: bit 0 drawingModel, 1 chartPresenter, 2-4 drawingModel
    // properties, 5 the initial bind
    public long mDirtyFlags = -1L;
    /**
     * Click source ids 1 and 2 map to the label and the arrow in _internalCallbackOnClick.
     */
    public final com.xm.webapp.generated.callback.OnClickListener mCallback8;
    public final com.xm.webapp.generated.callback.OnClickListener mCallback9;

    public HolderChartDrawingActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 collects bindings[0] to bindings[3]. Index 0 is the row layout, which keeps no
        // field and only has its tag cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private HolderChartDrawingActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.xm.webapp.views.custom.XmImageView) bindings[1]
            , (com.xm.webapp.views.custom.XmTextView) bindings[2]
            , (com.xm.webapp.views.custom.XmImageView) bindings[3]
            );
        this.drawingIcon.setTag(null);
        this.drawingLabel.setTag(null);
        ((com.xm.webapp.views.custom.XmConstrainLayout) bindings[0]).setTag(null);
        this.drawingArrow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.xm.webapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set. Every view mask below includes 0x20, so the
                // first pass updates all views.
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
            com.xm.webapp.ui.models.holders.DrawingUiModel DrawingModel = (com.xm.webapp.ui.models.holders.DrawingUiModel) variable;
            // The model is itself observable, so slot 0 is re-registered before the field is
            // stored. Its property changes then come to onFieldChange with local id 0.
            updateRegistration(0, DrawingModel);
            this.drawingModel = DrawingModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            // BR.presenter carries the presenter; a value of another type throws ClassCastException
            // here.
            this.chartPresenter = (com.xm.webapp.ui.presenters.ChartComponentPresenter) variable;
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
        // Only slot 0, the drawing model, is registered. Any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawingModel((com.xm.webapp.ui.models.holders.DrawingUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawingModel(com.xm.webapp.ui.models.holders.DrawingUiModel DrawingModel, int fieldId) {
        // Field ids map to bits by what they refresh: BR.iconRes → 0x4 icon, BR.title → 0x8 type
        // name, BR.selected → 0x10 selected colour. BR._all marks the whole model dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets changes made during the pass schedule another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int drawingLabelAndroidColorTransparent = 0;
        boolean drawingModelSelected = false;
        int drawingModelIcon = 0;
        com.xm.webapp.ui.models.holders.DrawingUiModel drawingModel = this.drawingModel;
        com.trading.core.ui.databinding.BindableText drawingModelTypeName1 = null;

        // 0x3d covers bits 0 and 2 to 5 and leaves out 0x2, so a presenter change alone skips
        // every read.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is model, selected and initial bind. For example, a selected change (0x10)
            // recomputes only the colour, while an icon change (0x4) skips it.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (drawingModel != null) {
                        // read drawingModel.selected
                        drawingModelSelected = drawingModel.selected;
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(drawingModelSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the label colour depends on whether the drawing is selected
                    drawingLabelAndroidColorTransparent = ViewDataBinding.getColorFromResource(drawingLabel, drawingModelSelected ? R.color.binding_action_enabled : R.color.binding_text_secondary_bound);
            }
            // 0x29 is model, title and initial bind, so the type name is refreshed on a BR.title
            // change or a new model.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (drawingModel != null) {
                        // read drawingModel.typeName
                        drawingModelTypeName1 = drawingModel.typeName;
                    }
            }
            // 0x25 is model, icon and initial bind. A null model leaves the icon resource at 0.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (drawingModel != null) {
                        // read drawingModel.icon
                        drawingModelIcon = drawingModel.icon;
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                com.xm.webapp.views.custom.XmImageView.setDrawableResource(this.drawingIcon, drawingModelIcon);
        }
        // 0x20 is set only by invalidateAll, so both listeners are attached once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.drawingLabel.setOnClickListener(mCallback8);
            this.drawingArrow.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.trading.core.ui.databinding.BindableTextKt.bindText(this.drawingLabel, drawingModelTypeName1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null model keeps selected false, so the label gets the not-selected colour.
            this.drawingLabel.setTextColor(drawingLabelAndroidColorTransparent);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // id passed on when the model holds no drawing
        long noDrawingId = -1L;
        // Source id 1 (label) selects the drawing and 2 (arrow) deletes it. In both cases the
        // click is ignored unless the presenter and the model are set.
        switch(sourceId) {
            case 1: {
                com.xm.webapp.ui.presenters.ChartComponentPresenter chartPresenter = this.chartPresenter;
                com.xm.webapp.ui.models.holders.DrawingUiModel drawingModel = this.drawingModel;
                if (chartPresenter != null && drawingModel != null) {
                    com.xm.webapp.views.custom.chartcomponent.Drawing drawingModelDrawing = drawingModel.drawing;
                    chartPresenter.selectChart(drawingModelDrawing != null ? drawingModelDrawing.getId() : noDrawingId);
                }
                break;
            }
            case 2: {
                com.xm.webapp.ui.presenters.ChartComponentPresenter chartPresenter = this.chartPresenter;
                com.xm.webapp.ui.models.holders.DrawingUiModel drawingModel = this.drawingModel;
                if (chartPresenter != null && drawingModel != null) {
                    com.xm.webapp.views.custom.chartcomponent.Drawing drawingModelDrawing = drawingModel.drawing;
                    chartPresenter.deleteChart(drawingModelDrawing != null ? drawingModelDrawing.getId() : noDrawingId);
                }
                break;
            }
        }
    }
}
