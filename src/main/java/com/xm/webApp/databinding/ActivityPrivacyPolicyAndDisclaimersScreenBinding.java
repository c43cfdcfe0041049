package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyPolicyAndDisclaimersScreenBinding extends ViewDataBinding {
    public final LayoutAppBarBinding appBarBinding;

    public ActivityPrivacyPolicyAndDisclaimersScreenBinding(Object _bindingComponent, View _root, LayoutAppBarBinding _appBarBinding) {
        // One local field slot, 0, which onFieldChange in the Impl maps to appBarBinding.
        super(_bindingComponent, _root, 1);
        this.appBarBinding = _appBarBinding;
    }
}
