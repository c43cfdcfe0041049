package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.DrawingUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base for one drawing tool entry: icon and label views, plus the presenter and the model
 * describing the tool type.
 */
public abstract class HolderChartDrawingTypeBinding extends ViewDataBinding {

    public final XmImageView typeIcon;

    public final XmTextView typeLabel;

    public ChartComponentPresenter typePresenter;

    public DrawingUiModel drawingTypeModel;

    public HolderChartDrawingTypeBinding(Object _bindingComponent, View _root, XmImageView typeIcon, XmTextView typeLabel) {
        // Reserves one observable slot, for the drawing model.
        super(_bindingComponent, _root, 1);
        this.typeIcon = typeIcon;
        this.typeLabel = typeLabel;
    }
}
