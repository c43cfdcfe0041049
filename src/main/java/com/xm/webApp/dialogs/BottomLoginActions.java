/*
 * Bottom sheet with two login actions whose effect depends on an action code in its arguments.
 * newInstance stores a title and the code. setupDialog inflates bottom_login_actions through data
 * binding, binds the title as value and this fragment as presenter, and makes the binding's root
 * the dialog content. Both click callbacks dismiss the sheet and, when the host is an XmActivity,
 * call activityRouter. Code 2 continues registration (demo for one callback, real for the other),
 * and code 1 resolves and opens a URL.
 */
package com.xm.webapp.dialogs;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.xm.webTrader.managers.RegistrationType;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.activities.XmActivity;
import com.xm.webapp.ui.presenters.LoginActionsPresenter;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BottomLoginActions extends Hilt_BottomLoginActions implements LoginActionsPresenter {

    public static final String ARG_TITLE = BottomLoginActions.class.getSimpleName() + ".ARG_TITLE";
    public static final String ARG_ACTION = BottomLoginActions.class.getSimpleName() + ".ARG_ACTION";

    /**
     * Default code when there are no arguments; setupDialog overwrites it from ARG_ACTION, again
     * falling back to 2.
     */
    public int action = 2;

    public BottomLoginActions() {
    }

    public static BottomLoginActions newInstance(int selectedAction, String title) {
        BottomLoginActions fragment = new BottomLoginActions();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_ACTION, selectedAction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public final void onForgotPasswordClick() {
        // Dismissed first, allowing state loss, so the sheet closes even after the host's state
        // has been saved.
        dismissAllowingStateLoss();

        FragmentActivity activity = getActivity();
        if (activity instanceof XmActivity) {
            XmActivity xmActivity = (XmActivity) activity;
            // Codes other than 2 and 1, or a host that is not an XmActivity, only close the sheet.
            switch(action)  {
                case 2: {
                    activityRouter.showRegistrationContinue(xmActivity, xmActivity, xmActivity.registrationManager, RegistrationType.DEMO, xmActivity.disposables, false);
                    break;
                }
                case 1: {
                    activityRouter.resolveAndOpenUrl(getActivity(), xmActivity.disposables, 3, xmActivity);
                    break;
                }
            }
        }
    }

    @Override public final void onRegisterClick() {
        dismissAllowingStateLoss();

        FragmentActivity activity = getActivity();
        if (activity instanceof XmActivity) {
            XmActivity xmActivity = (XmActivity) activity;
            switch(action)  {
                case 2: {
                    activityRouter.showRegistrationContinue(xmActivity, xmActivity, xmActivity.registrationManager, RegistrationType.REAL, xmActivity.disposables, false);
                    break;
                }
                case 1: {
                    activityRouter.resolveAndOpenUrl(getActivity(), xmActivity.disposables, 4, xmActivity);
                    break;
                }
            }
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.bottom_login_actions, null, false, null);
        BaseBundle input = getArguments();
        // With no arguments the title is null and action keeps its default of 2.
        String title = input == null ? null : input.getString(ARG_TITLE);
        if (input != null) {
            action = input.getInt(ARG_ACTION, 2);
        }
        if (binding != null) {
            binding.setVariable(BR.value, title);
            binding.setVariable(BR.presenter, this);
            // The variables are applied before the root becomes the dialog content, so the sheet
            // first appears with the title already set.
            binding.executePendingBindings();
            dialog.setContentView(binding.getRoot());
        }
    }

    public @interface Actions {
    }

}
