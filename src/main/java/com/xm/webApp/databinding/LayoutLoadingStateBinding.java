package com.xm.webapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingStateBinding extends ViewDataBinding {

    public final FrameLayout loadingContainer;

    public LayoutLoadingStateBinding(Object _bindingComponent, View _root
        , FrameLayout loadingContainer
    ) {
        // No observable slots: this layout has nothing to watch.
        super(_bindingComponent, _root, 0);
        this.loadingContainer = loadingContainer;
    }
}
