package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.homenavigation.HomeNavigationHeaderViewBindingModel;

/**
 * Base for the navigation header. It exposes the icon, title and subtitle views and the model set
 * through setModel.
 */
public abstract class HomeNavigationHeaderViewBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public HomeNavigationHeaderViewBindingModel mModel;
    public HomeNavigationHeaderViewBinding(Object _bindingComponent, View _root
        , AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // five observable fields of the model are tracked
        super(_bindingComponent, _root, 5);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * The Impl also reaches this through setVariable with id 17.
     */
    public abstract void setModel(HomeNavigationHeaderViewBindingModel model);
}
