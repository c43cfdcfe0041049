/*
 * Base fragment for the change-email screen, using the account_creation_change_email layout, that
 * wires the screen into Hilt. It lazily creates one FragmentComponentManager per fragment and
 * wraps the host context so that getContext() and inflated views reach the fragment component. It
 * also routes view-model creation through Hilt's fragment factory. Both onAttach overloads share
 * the injected flag, so ChangeEmailFragment members are injected once even if both overloads run.
 */
package com.xm.feature.account_creation.presentation.change_email;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.xm.sharedui.fragment.Fragment;

import com.xm.webapp.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChangeEmailFragment<B extends ViewDataBinding> extends Fragment<B> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ChangeEmailFragment() {
    // content layout resource id
    super(R.layout.account_creation_change_email);
  }

  /**
   * Double-checked locking: the volatile field is read first without the lock and read again under
   * componentLock. This way, concurrent first calls create only one manager, and later calls take
   * no lock.
   */
  @Override
  public final Object generatedComponent() {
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

  /**
   * Runs its body only while contextWrapper is null. After the first call, the wrapper and the fix
   * flag keep the values taken from the first attached context.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null and disableGetContextFix is still false, so this
    // returns null instead of building a wrapper. Only when the flag is disabled does it fall
    // through and return contextWrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ChangeEmailFragment_GeneratedInjector) generatedComponent()).inject(((ChangeEmailFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper so that views inflated for this
    // fragment can reach its Hilt component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, because the wrapper and
    // component built for the first attach would otherwise be reused with the new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ChangeEmailFragment_GeneratedInjector) generatedComponent()).inject(((ChangeEmailFragment) this));
    }
  }
}
