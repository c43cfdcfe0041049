/*
 * Declares the binding type for the row_form_option_questionnaire layout. It holds two bound
 * variables: the option model the row shows and the presenter that receives its clicks. Its static
 * methods either inflate the layout or attach to a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component and call the overload that takes
 * one. The concrete subclass applies the variables to the views.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.AdapterClickPresenter;
import com.xm.webapp.ui.uimodels.FormOptionUM;

public abstract class RowFormOptionQuestionnaireBinding extends ViewDataBinding {
    /**
     * Model for the row. The subclass reads its text, its two color observables and its position
     * from here.
     */
    public FormOptionUM formOption;
    /**
     * Target of the row's click. It is read only when the card is tapped, not while binding.
     */
    public AdapterClickPresenter clickPresenter;

    /**
     * _localFieldCount sets how many observable slots the base class keeps registrations for. The
     * subclass passes 2, one for the background color and one for the text color.
     */
    public RowFormOptionQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static RowFormOptionQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument, the layout's binding adapters come from DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFormOptionQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root together with attachToRoot decides whether the inflated row is added to that parent
    // right away.
    return ViewDataBinding.<RowFormOptionQuestionnaireBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_form_option_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static RowFormOptionQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated detached and gets its parent's layout params only
    // when it is later added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFormOptionQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id ties the inflation to this binding type, and inflateInternal returns it
    // already typed.
    return ViewDataBinding.<RowFormOptionQuestionnaireBinding>inflateInternal(inflater, com.xm.webapp.R.layout.row_form_option_questionnaire, null, false, component);
  }

  public static RowFormOptionQuestionnaireBinding bind(@NonNull View view) {
    // Use bind for a view that is already inflated, for example one reused in a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFormOptionQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (RowFormOptionQuestionnaireBinding) bind(component, view, com.xm.webapp.R.layout.row_form_option_questionnaire);
  }
}
