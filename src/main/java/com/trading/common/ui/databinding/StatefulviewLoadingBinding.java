package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.app.StatefulFragment;
import com.trading.common.ui.widgets.TextView;

public abstract class StatefulviewLoadingBinding extends ViewDataBinding {
    /**
     * Read by the implementation when bindings execute; may be null.
     */
    public StatefulFragment.StatefulViewModel mViewModel;
    public final TextView loadingText;

    public StatefulviewLoadingBinding(Object _bindingComponent, View _root, TextView loadingText) {
        // One observed field: the view model's stateLiveData, which the implementation registers
        // as local field 0.
        super(_bindingComponent, _root, 1);
        this.loadingText = loadingText;
    }

    public abstract void setViewModel(StatefulFragment.StatefulViewModel viewModel);
}
