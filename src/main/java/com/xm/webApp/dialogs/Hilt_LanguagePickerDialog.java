/*
 * Base for LanguagePickerDialog, built on SafeDialogFragment, that performs Hilt field injection
 * when the dialog attaches. It keeps one context wrapper and one FragmentComponentManager, both
 * created on first use and shared by getContext, layout inflation and the view model factory. The
 * injected flag keeps injection to one pass even when both attach overloads run.
 */
package com.xm.webapp.dialogs;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LanguagePickerDialog extends SafeDialogFragment implements GeneratedComponentManagerHolder {

  /**
   * Made from the host context on first attach and kept; onAttach(Activity) checks it against the
   * attaching activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after the host context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so the double-checked creation publishes a fully built manager to every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LanguagePickerDialog() {
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager at most once: the unlocked test skips the lock after creation, and the
    // locked test settles any race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null while detached, as the base dialog fragment reports, unless the fix flag was set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory, with the default one passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((LanguagePickerDialog_GeneratedInjector) generatedComponent()).injectLanguagePickerDialog((LanguagePickerDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a fragment-bound wrapper, which gives them access to this dialog's
    // component.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws when a kept wrapper's activity differs from the activity now attaching.
    Preconditions.checkState(
        contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((LanguagePickerDialog_GeneratedInjector) generatedComponent()).injectLanguagePickerDialog((LanguagePickerDialog) this);
    }
  }
}
