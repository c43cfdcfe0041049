package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.DrawingUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base for the row of a drawing placed on the chart: icon, label and arrow views, plus the
 * presenter and the drawing model.
 */
public abstract class HolderChartDrawingActiveBinding extends ViewDataBinding {

    public final XmImageView drawingIcon;

    public final XmTextView drawingLabel;

    public final XmImageView drawingArrow;

    public ChartComponentPresenter chartPresenter;

    public DrawingUiModel drawingModel;

    public HolderChartDrawingActiveBinding(Object _bindingComponent, View _root, XmImageView drawingIcon, XmTextView drawingLabel, XmImageView drawingArrow) {
        // Reserves one observable slot, used for the drawing model itself.
        super(_bindingComponent, _root, 1);
        this.drawingIcon = drawingIcon;
        this.drawingLabel = drawingLabel;
        this.drawingArrow = drawingArrow;
    }
}
