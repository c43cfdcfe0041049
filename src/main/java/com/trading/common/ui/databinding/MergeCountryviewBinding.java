package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MergeCountryviewBinding extends ViewDataBinding {
    /**
     * This is a blank final set in a static block, so other classes read 0 at run time rather than
     * inlining it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * nameText and codeText share a type, so swapping them compiles but swaps the texts. The Impl
     * takes nameText from slot 2 and codeText from slot 1.
     */
    public MergeCountryviewBinding(Object _bindingComponent, View _root, ImageView flag, TextView nameText, TextView codeText, ImageView icon
    ) {
        super(_bindingComponent, _root, 0
        );
        this.flag = flag;
        this.nameText = nameText;
        this.codeText = codeText;
        this.icon = icon;
    }

        public final android.widget.ImageView flag;

        public final android.widget.TextView nameText;

        public final android.widget.TextView codeText;

        public final android.widget.ImageView icon;
}
