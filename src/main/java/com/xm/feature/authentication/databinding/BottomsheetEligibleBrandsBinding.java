/*
 * Binding for the eligible-brands bottom sheet layout that exposes its confirm button and brand
 * RecyclerView as public fields; inflate builds it from R.layout.bottomsheet_eligible_brands
 * through DataBindingUtil, and BottomsheetEligibleBrandsBindingImpl supplies the bind logic.
 */
package com.xm.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.feature.authentication.R;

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
        // The 0 tells ViewDataBinding that this layout observes no local fields, which matches
        // onFieldChange in the Impl always returning false.
        super(obj, view, 0);
        this.confirmButton = button;
        this.brandsList = recyclerView;
    }

    public static BottomsheetEligibleBrandsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_eligible_brands, root, attachToRoot);
    }
}
