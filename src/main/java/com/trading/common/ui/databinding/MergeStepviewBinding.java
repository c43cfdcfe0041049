package com.trading.common.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

/**
 * Holds the icon, title and number views of a step merge layout. It declares no observed fields.
 */
public abstract class MergeStepviewBinding extends ViewDataBinding {

    /**
     * The binding component comes first, and the 0 observed-field count must match
     * LOCAL_FIELD_COUNT.
     */
    public MergeStepviewBinding(Object _bindingComponent, View _root, AppCompatImageView stepIcon, TextView stepTitle, AppCompatTextView stepNumber) {
        super(_bindingComponent, _root, 0);
        this.stepIcon = stepIcon;
        this.stepTitle = stepTitle;
        this.stepNumber = stepNumber;
    }

    public final AppCompatImageView stepIcon;
    public final TextView stepTitle;
    public final AppCompatTextView stepNumber;

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

}
