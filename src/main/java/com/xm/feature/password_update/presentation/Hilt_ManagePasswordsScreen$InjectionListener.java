package com.xm.feature.password_update.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ManagePasswordsScreen$InjectionListener implements OnContextAvailableListener {
  public final Hilt_ManagePasswordsScreen screen;

  public Hilt_ManagePasswordsScreen$InjectionListener(Hilt_ManagePasswordsScreen screen) {
    this.screen = screen;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public void onContextAvailable(Context context) {
    screen.inject();
  }
}
