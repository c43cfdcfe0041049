/*
 * Base binding for one brand row, holding the presenter that receives clicks and the brand Pair
 * whose second value is shown; ItemEligibleBrandBindingImpl writes both fields through
 * setVariable.
 */
package com.xm.feature.authentication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.feature.authentication.presentation.login.eligible_brands.EligibleBrandsPresenter;

import kotlin.Pair;

public abstract class ItemEligibleBrandBinding extends ViewDataBinding {

    public EligibleBrandsPresenter presenter;
    public Pair brandInfo;

    public ItemEligibleBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
