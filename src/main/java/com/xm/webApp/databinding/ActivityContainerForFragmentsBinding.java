package com.xm.webapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContainerForFragmentsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityContainerForFragmentsBinding(Object _bindingComponent, View _root, FrameLayout fragmentContainer) {
        // Local field count is 0, so nothing observable is ever registered.
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }

}
