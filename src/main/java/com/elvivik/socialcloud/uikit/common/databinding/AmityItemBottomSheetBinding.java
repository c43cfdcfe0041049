/*
 * Declares the typed view and variable holders for the bottom-sheet menu row layout: the title
 * TextView, plus a click listener and a menu item that a subclass stores and binds. The static
 * inflate and bind overloads all resolve the row's layout resource through ViewDataBinding and
 * cast the result. The shorter forms pass the default binding component to the deprecated ones.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener;
import com.elvivik.socialcloud.uikit.common.model.AmityMenuItem;

public abstract class AmityItemBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Read back through getListener; only the subclass setter assigns it.
     */
    @Bindable
    protected AmityMenuItemClickListener mListener;
    @Bindable
    protected AmityMenuItem mMenuItem;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the row
     * implementation passes 0.
     */
    public AmityItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setListener(@Nullable AmityMenuItemClickListener amityMenuItemClickListener);

    @Nullable
    public AmityMenuItemClickListener getListener() {
        return mListener;
    }

    /**
     * In the implementation shown, this stores the item, flags it dirty and requests a rebind, so
     * a caller needs no separate refresh.
     */
    public abstract void setMenuItem(@Nullable AmityMenuItem amityMenuItem);

    @Nullable
    public AmityMenuItem getMenuItem() {
        return mMenuItem;
    }

    @NonNull
    public static AmityItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        // A null component selects the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AmityItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AmityItemBottomSheetBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AmityItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return (AmityItemBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_bottom_sheet, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AmityItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AmityItemBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_bottom_sheet, null, false, component);
    }
    @Deprecated
    public static AmityItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from the
        // amity_item_bottom_sheet layout.
        return (AmityItemBottomSheetBinding)bind(component, view, R.layout.amity_item_bottom_sheet);
    }
}
