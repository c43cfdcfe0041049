/*
 * Shows a progress dialog that the user cannot cancel, with a message taken from the ARG_MESSAGE
 * argument in onCreate. onCreateDialog builds a ProgressDialog that ignores back presses and
 * touches outside it. dismissIfShowing closes it only while it is visible and its activity is
 * still alive.
 */
package com.xm.webapp.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;


public class ProgressDialogFragment extends DialogFragment {

  public static final String ARG_MESSAGE = "WatchlistActionDialog" + ".ARG_MESSAGE";

  public String message;

  public final void dismissIfShowing() {
    final Dialog dialog = getDialog();
    final Activity activity = getActivity();

    // All checks must hold. dismissAllowingStateLoss lets the call work even after the activity
    // has saved its state.
    if (dialog != null && dialog.isShowing() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
      dismissAllowingStateLoss();
    }
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      message = getArguments().getString(ARG_MESSAGE);
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // Back presses are swallowed, which together with the two settings below leaves closing the
    // dialog to code only.
    ProgressDialog progressDialog = new ProgressDialog(getActivity()) {
      @Override
      public final void onBackPressed() {
        // NOOP
      }
    };

    // The message stays null when the fragment has no arguments.
    progressDialog.setMessage(message);
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);

    if (progressDialog.getWindow() != null) {
      progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    return progressDialog;
  }
}
