package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MergeLoadingButtonBinding extends ViewDataBinding {

    /**
     * The binding component is the last argument here, not the first as in the sibling bindings.
     */
    public MergeLoadingButtonBinding(View _root, ImageView icon, TextView label, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    public final ImageView icon;
    public final TextView label;

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

}
