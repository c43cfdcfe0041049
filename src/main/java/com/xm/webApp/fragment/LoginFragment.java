/*
 * Login screen fragment that binds one activity-scoped LoginScreenVM to its layout binding.
 */
package com.xm.webapp.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.xm.logger.BugTracker;
import com.xm.webapp.BR;
import com.xm.webapp.databinding.FragmentLoginBinding;
import com.xm.webapp.ui.viewmodels.LoginScreenVM;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoginFragment extends Hilt_LoginFragment<FragmentLoginBinding> {
    public LoginScreenVM loginViewModel;

    @Override
    public final BugTracker.ScreenTag getScreenTag() {
        return BugTracker.ScreenTag.LOGIN;
    }

    @Override
    public final void setupViews(View view) {
        // Binds the same view model as both viewModel and presenter; initData must run first, or
        // null is bound.
        getBinding().setVariable(BR.viewModel, loginViewModel);
        getBinding().setVariable(BR.presenter, loginViewModel);
    }

    @Override
    public final void initData() {
        // Scoped to the activity through requireActivity(), so fragments of that activity share
        // one instance; it throws when the fragment is not attached.
        loginViewModel = new ViewModelProvider(requireActivity()).get(LoginScreenVM.class);
    }
}
