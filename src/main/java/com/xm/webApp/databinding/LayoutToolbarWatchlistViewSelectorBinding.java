package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.views.home.HomeTobBarContract;
import com.xm.webapp.ui.presenters.WatchlistsEditModeToolbarPresenter;
import com.xm.webapp.views.custom.XmImageView;

/**
 * Binding for the watchlist edit-mode toolbar, with two image buttons. The binding model supplies
 * their alphas and the presenter handles their clicks.
 */
public abstract class LayoutToolbarWatchlistViewSelectorBinding extends ViewDataBinding {

    // views
    public final XmImageView firstImage;
    public final XmImageView secondImage;
    // variables
    public HomeTobBarContract.HomeTobBarBindingModel mBindingModel;
    public WatchlistsEditModeToolbarPresenter mPresenter;

    public LayoutToolbarWatchlistViewSelectorBinding(Object _bindingComponent, View _root
        , XmImageView firstImage
        , XmImageView secondImage
        ) {
        // Reserves 2 observable-field slots, used for iconOneAlpha and iconTwoAlpha.
        super(_bindingComponent, _root, 2);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
    public abstract void setBindingModel(HomeTobBarContract.HomeTobBarBindingModel BindingModel);

    public abstract void setPresenter(WatchlistsEditModeToolbarPresenter Presenter);
}
