/*
 * Declares the binding for the validation-forms layout. It holds the ViewPager and TabLayout
 * references and the current ValidationFormsViewBindingModel, leaves setting that model to an
 * implementation, and offers static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil's default component. All inflate variants go through
 * inflateInternal with the fragment_validation_forms layout, and the bind variants through
 * ViewDataBinding.bind with the same layout id.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xm.app.documentvalidation.ui.validationforms.ValidationFormsViewBindingModel;

public abstract class FragmentValidationFormsBinding extends ViewDataBinding {

    /**
     * Written by the implementation's setter and read at the start of each executeBindings pass.
     */
    public ValidationFormsViewBindingModel mViewBindingModel;


    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public FragmentValidationFormsBinding(Object bindingComponent, View root,
                                      ViewPager viewPager, TabLayout tabLayout) {
        // The 1 reserves one observable slot, which the implementation uses for the model's
        // visibility field.
        super(bindingComponent, root, 1);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    public abstract void setViewBindingModel(@Nullable ValidationFormsViewBindingModel viewBindingModel);

  @NonNull
  public static FragmentValidationFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidationFormsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_validation_forms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidationFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<FragmentValidationFormsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_validation_forms, null, false, component);
  }

  public static FragmentValidationFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidationFormsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentValidationFormsBinding) bind(component, view, com.xm.webapp.R.layout.fragment_validation_forms);
  }
}
