package com.xm.feature.authentication.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the eligible-brands bottom sheet, exposing the confirm button and the brand list.
 */
public abstract class BottomsheetEligibleBrandsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button confirmButton;
    public final RecyclerView brandsList;

    static {
        DEFAULT_VALUE = 0;
    }

    public BottomsheetEligibleBrandsBinding(
            Object obj,
            View view,
            Button button,
            RecyclerView recyclerView
    ) {
        // Zero observed fields, because this layout binds no variables that need watching.
        super(obj, view, 0);
        this.confirmButton = button;
        this.brandsList = recyclerView;
    }
}
