package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel;
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;

/**
 * Base for the history top header: four labels split by three separators. It tracks three
 * observable fields besides the presenter and model variables.
 */
public abstract class LayoutAccountHistoryTopHeaderBinding extends ViewDataBinding {
    public final View firstSeparator;
    public final AppCompatTextView firstLabel;
    public final View secondSeparator;
    public final AppCompatTextView secondLabel;
    public final View thirdSeparator;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public AccountHistoryPresenter mPresenter;
    public AccountHistoryBindingModel mModel;
    public LayoutAccountHistoryTopHeaderBinding(Object _bindingComponent, View _root
        , View firstSeparator, AppCompatTextView firstLabel, View secondSeparator, AppCompatTextView secondLabel, View thirdSeparator, AppCompatTextView thirdLabel
        , AppCompatTextView fourthLabel) {
        // three observable fields are tracked
        super(_bindingComponent, _root, 3);
        this.firstSeparator = firstSeparator;
        this.firstLabel = firstLabel;
        this.secondSeparator = secondSeparator;
        this.secondLabel = secondLabel;
        this.thirdSeparator = thirdSeparator;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
    /**
     * The presenter and the model are set independently of each other.
     */
    public abstract void setPresenter(AccountHistoryPresenter presenter);
    public abstract void setModel(AccountHistoryBindingModel model);
}
