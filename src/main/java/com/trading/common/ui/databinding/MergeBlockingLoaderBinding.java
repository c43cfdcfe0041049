package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public abstract class MergeBlockingLoaderBinding extends ViewDataBinding {
    /**
     * This is a blank final set in a static block, so it is not a constant variable. Other classes
     * read it at run time rather than inlining 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are stored exactly as passed; nothing here checks them for null.
     */
    public MergeBlockingLoaderBinding(Object _bindingComponent, View _root, ImageView spinner, LinearLayout container, TextView message
    ) {
        super(_bindingComponent, _root, 0
        );
        this.spinner = spinner;
        this.container = container;
        this.message = message;
    }

        public final android.widget.ImageView spinner;

        public final android.widget.LinearLayout container;

        public final com.trading.common.ui.widgets.TextView message;
}
