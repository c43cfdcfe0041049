package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.homenavigation.HomeNavigationLiveChatViewBindingModel;

/**
 * Base for the support item in home navigation. It exposes the text view and the model set through
 * setModel.
 */
public abstract class HomeNavigationSupportItemViewBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final AppCompatTextView textView;
    public HomeNavigationLiveChatViewBindingModel mModel;
    public HomeNavigationSupportItemViewBinding(Object _bindingComponent, View _root
        , AppCompatTextView textView) {
        // one observable field of the model is tracked
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }
    /**
     * The Impl also reaches this through setVariable with id 17.
     */
    public abstract void setModel(HomeNavigationLiveChatViewBindingModel model);
}
