package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xm.app.documentvalidation.ui.validationforms.ValidationFormsViewBindingModel;

/**
 * Base binding for the validation forms screen. The 1 passed to super reserves one observable
 * slot, which the subclass uses for the model's visibility.
 */
public abstract class FragmentValidationFormsBinding extends ViewDataBinding {

    public ValidationFormsViewBindingModel mViewBindingModel;


    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public FragmentValidationFormsBinding(Object bindingComponent, View root,
                                      ViewPager viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, 1);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    /**
     * A null model is allowed; the bound group then gets visibility 0.
     */
    public abstract void setViewBindingModel(@Nullable ValidationFormsViewBindingModel viewBindingModel);
}
