/*
 * Abstract base for a privacy policy and disclaimers list. It exposes the decline and accept rows
 * and the presenter their clicks call. The 0 passed to ViewDataBinding means no objects are
 * observed.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.PrivacyPolicyAndDisclaimerPresenter;

public abstract class FragmentPrivacyPolicyAndDisclaimersListBinding
extends ViewDataBinding {
    public final LinearLayout declineLayout;
    public final LinearLayout acceptLayout;
    public PrivacyPolicyAndDisclaimerPresenter presenter;

    public FragmentPrivacyPolicyAndDisclaimersListBinding(Object object, View view, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(object, view, 0);
        this.declineLayout = linearLayout;
        this.acceptLayout = linearLayout2;
    }

    /**
     * The implementation stores the presenter and requests a rebind.
     */
    public abstract void setPresenter(PrivacyPolicyAndDisclaimerPresenter presenter);
}
