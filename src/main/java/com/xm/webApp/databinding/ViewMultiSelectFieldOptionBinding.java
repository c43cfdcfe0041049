package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.ChipsView;

/**
 * Base for one option chip: label text and presenter. 0 observed fields, so changes arrive only
 * through the setters.
 */
public abstract class ViewMultiSelectFieldOptionBinding extends ViewDataBinding {
    public String mText;
    public ChipsView.Presenter mPresenter;
    public final TextView label;
    public ViewMultiSelectFieldOptionBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}
