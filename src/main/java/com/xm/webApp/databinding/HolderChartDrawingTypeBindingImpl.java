/*
 * Binds a drawing-type model to a row showing its icon and type name, and sends a row click to the
 * presenter as onDrawingToolSelected. setVariable stores the presenter or model and sets its dirty
 * bit. The model is also registered in slot 0, so its property changes reach onFieldChange and
 * mark the icon or title bit. executeBindings snapshots and clears the bits under the lock, then
 * sets only the views whose masks match. The row's click listener is attached once, on the initial
 * bind.
 */
package com.xm.webapp.databinding;

import android.view.View;
import com.xm.webapp.BR;

public class HolderChartDrawingTypeBindingImpl extends HolderChartDrawingTypeBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    /**
     * The row layout, bindings[0]. It receives the click listener.
     */
    public final com.xm.webapp.views.custom.XmLinearLayout mboundView0;
    public final com.xm.webapp.generated.callback.OnClickListener mCallback10;
    // pending bindings: bit 0 drawingTypeModel, 1 typePresenter, 2-3 model
    // properties, 4 the initial bind
    public long mDirtyFlags = -1L;

    public HolderChartDrawingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 collects the row layout and its two child views into bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private HolderChartDrawingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.xm.webapp.views.custom.XmImageView) bindings[1]
            , (com.xm.webapp.views.custom.XmTextView) bindings[2]
            );
        this.typeIcon.setTag(null);
        this.typeLabel.setTag(null);
        this.mboundView0 = (com.xm.webapp.views.custom.XmLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit 0x10 is set. Every view mask includes it, so the first
                // pass sets every view.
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
        if (BR.presenter == variableId) {
            // The presenter is read only at click time, so its bit triggers no view update.
            this.typePresenter = (com.xm.webapp.ui.presenters.ChartComponentPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.value == variableId) {
            com.xm.webapp.ui.models.holders.DrawingUiModel DrawingTypeModel = (com.xm.webapp.ui.models.holders.DrawingUiModel) variable;
            // Re-registers slot 0 from the old model to this one before storing it, so only the
            // current model's property changes mark bits.
            updateRegistration(0, DrawingTypeModel);
            this.drawingTypeModel = DrawingTypeModel;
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
                return onChangeDrawingTypeModel((com.xm.webapp.ui.models.holders.DrawingUiModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole model (0x1), BR.iconRes only the icon (0x4) and BR.title only the
     * label (0x8). Any other id returns false and causes no rebind.
     */
    private boolean onChangeDrawingTypeModel(com.xm.webapp.ui.models.holders.DrawingUiModel DrawingTypeModel, int fieldId) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int drawingTypeModelIcon = 0;
        com.xm.webapp.ui.models.holders.DrawingUiModel drawingTypeModel = this.drawingTypeModel;
        com.trading.core.ui.databinding.BindableText drawingTypeModelTypeName1 = null;

        // 0x1d covers bits 0, 2, 3 and 4 and excludes the presenter bit 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 is model, icon and initial bind. A null model leaves the icon resource at 0.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (drawingTypeModel != null) {
                        // read drawingTypeModel.icon
                        drawingTypeModelIcon = drawingTypeModel.icon;
                    }
            }
            // 0x19 is model, title and initial bind. A null model passes a null type name to
            // bindText.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (drawingTypeModel != null) {
                        // read drawingTypeModel.typeName
                        drawingTypeModelTypeName1 = drawingTypeModel.typeName;
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                com.xm.webapp.views.custom.XmImageView.setDrawableResource(this.typeIcon, drawingTypeModelIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                com.trading.core.ui.databinding.BindableTextKt.bindText(this.typeLabel, drawingTypeModelTypeName1);
        }
        // 0x10 comes only from invalidateAll, so the listener is attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.xm.webapp.ui.presenters.ChartComponentPresenter typePresenter = this.typePresenter;
        com.xm.webapp.ui.models.holders.DrawingUiModel drawingTypeModel = this.drawingTypeModel;

        // The fields are read at click time. Without both a presenter and a model the click does
        // nothing.
        if (typePresenter != null && drawingTypeModel != null) {
            typePresenter.onDrawingToolSelected(drawingTypeModel.drawingType);
        }
    }
}
