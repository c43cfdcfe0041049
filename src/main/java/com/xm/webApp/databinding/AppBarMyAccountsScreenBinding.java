package com.xm.webapp.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmStateViewFlipper;

/**
 * Base for the app bar binding. The setters are implemented by the generated subclass. The 2
 * passed to super is the number of observable slots that subclass may register.
 */
public abstract class AppBarMyAccountsScreenBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    /**
     * ViewStubProxy keeps access to the stub's content after the ViewStub inflates and replaces
     * itself.
     */
    public final ViewStubProxy firstViewStub;

    public final XmStateViewFlipper stateViewFlipper;

    public final ViewStubProxy secondViewStub;

    public final XmRecycleView recycleView;

    public EmptyStateUM emptyState;

    public ErrorStateUM errorState;

    public ConnectionLabelUM connectionLabel;

    public AccountHistoryPresenter presenter;

    public AccountHistoryBindingModel historyModel;

    public AppBarMyAccountsScreenBinding(final Object object, final View view, final NestedScrollView scrollView, final ViewStubProxy firstViewStub, final XmStateViewFlipper stateViewFlipper, final ViewStubProxy secondViewStub, final XmRecycleView recycleView) {
        super(object, view, 2);
        this.scrollView = scrollView;
        this.firstViewStub = firstViewStub;
        this.stateViewFlipper = stateViewFlipper;
        this.secondViewStub = secondViewStub;
        this.recycleView = recycleView;
    }

    public abstract void setConnectionLabel(final ConnectionLabelUM p0);

    public abstract void setEmptyState(final EmptyStateUM p0);

    public abstract void setErrorState(final ErrorStateUM p0);

    public abstract void setHistoryModel(final AccountHistoryBindingModel p0);

    public abstract void setPresenter(final AccountHistoryPresenter p0);
}
