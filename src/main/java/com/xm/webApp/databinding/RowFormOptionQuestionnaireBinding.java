package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.AdapterClickPresenter;
import com.xm.webapp.ui.uimodels.FormOptionUM;

public abstract class RowFormOptionQuestionnaireBinding extends ViewDataBinding {
    public FormOptionUM formOption;
    public AdapterClickPresenter clickPresenter;

    /**
     * _localFieldCount sizes the observable listener slots; the implementation passes 2, one for
     * each color observable.
     */
    public RowFormOptionQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);
    }
}
