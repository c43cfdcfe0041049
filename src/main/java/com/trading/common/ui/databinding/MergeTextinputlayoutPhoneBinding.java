/*
 * Exposes four views of the merge_textinputlayout_phone layout: a country code EditText, a prefix
 * TextView, the project's TextInputLayout and a MaskedEditText for the number. Static inflate
 * overloads end in inflateInternal with that layout id, and bind overloads end in the base bind;
 * each result is cast to this type. Forms without a component supply DataBindingUtil's default
 * one. prefixView is the platform TextView, not the project's TextView widget.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.textinput.MaskedEditText;
import com.trading.common.ui.widgets.textinput.TextInputLayout;

public abstract class MergeTextinputlayoutPhoneBinding extends ViewDataBinding {

    /**
     * Takes the views in field order and passes zero observed fields to the base class.
     */
    public MergeTextinputlayoutPhoneBinding(Object _bindingComponent, View _root, EditText phoneCountryCode, TextView prefixView, TextInputLayout phoneLayout, MaskedEditText phoneNumber) {
        super(_bindingComponent, _root, 0);
        this.phoneCountryCode = phoneCountryCode;
        this.prefixView = prefixView;
        this.phoneLayout = phoneLayout;
        this.phoneNumber = phoneNumber;
    }

    public final EditText phoneCountryCode;
    public final TextView prefixView;
    public final TextInputLayout phoneLayout;
    public final MaskedEditText phoneNumber;

    public static final int LOCAL_FIELD_COUNT;
    static {
        // Zero, the same count the constructor passes to the base class.
        LOCAL_FIELD_COUNT = 0;
    }

  public static MergeTextinputlayoutPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeTextinputlayoutPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeTextinputlayoutPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeTextinputlayoutPhoneBinding>inflateInternal(inflater, R.layout.merge_textinputlayout_phone, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeTextinputlayoutPhoneBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the views are returned unattached.
    return ViewDataBinding.<MergeTextinputlayoutPhoneBinding>inflateInternal(inflater, R.layout.merge_textinputlayout_phone, null, false, component);
  }

  public static MergeTextinputlayoutPhoneBinding bind(View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeTextinputlayoutPhoneBinding bind(View view, Object component) {
    return (MergeTextinputlayoutPhoneBinding)bind(component, view, R.layout.merge_textinputlayout_phone);
  }
}
