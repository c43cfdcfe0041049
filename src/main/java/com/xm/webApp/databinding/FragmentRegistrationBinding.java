/*
 * Abstract base for a registration screen. It holds a content frame, a remote form view, a button
 * frame with a submit button, and a RegistrationScreenVM variable. The 8 passed to ViewDataBinding
 * is the number of observed object slots its implementation may use.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.RegistrationScreenVM;
import com.xm.webapp.views.custom.RemoteFormView;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class FragmentRegistrationBinding
extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final RemoteFormView remoteFormView;
    public final FrameLayout buttonLayout;
    public final XmButtonV2 submitButton;
    /**
     * A plain field; only the implementation's setter marks it dirty and requests a rebind.
     */
    public RegistrationScreenVM viewModel;

    public FragmentRegistrationBinding(Object object, View view, FrameLayout frameLayout, RemoteFormView remoteFormView, FrameLayout frameLayout2, XmButtonV2 xmButtonV2) {
        super(object, view, 8);
        this.contentLayout = frameLayout;
        this.remoteFormView = remoteFormView;
        this.buttonLayout = frameLayout2;
        this.submitButton = xmButtonV2;
    }
}
