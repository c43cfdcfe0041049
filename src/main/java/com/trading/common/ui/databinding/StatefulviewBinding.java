package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class StatefulviewBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public StatefulviewBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer) {
        // The 0 is the local field count: this layout observes no field.
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
