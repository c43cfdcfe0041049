package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.homenavigation.HomeNavigationAccountItemViewBindingModel;

/**
 * Base for the account item in home navigation. It exposes the icon view and the model set through
 * setModel.
 */
public abstract class HomeNavigationAccountItemViewBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final AppCompatImageView icon;
    public HomeNavigationAccountItemViewBindingModel mModel;
    public HomeNavigationAccountItemViewBinding(Object _bindingComponent, View _root
        , AppCompatImageView icon) {
        // two observable fields of the model are tracked
        super(_bindingComponent, _root, 2);
        this.icon = icon;
    }
    /**
     * The Impl also reaches this through setVariable with id 17.
     */
    public abstract void setModel(HomeNavigationAccountItemViewBindingModel model);
}
