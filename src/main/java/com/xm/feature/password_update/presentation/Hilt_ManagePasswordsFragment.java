/*
 * Base fragment through which Hilt injects ManagePasswordsFragment. On the first attach it wraps
 * the host context, lazily builds a FragmentComponentManager and asks that manager's component to
 * inject the fragment. getContext and the layout inflater hand out the Hilt context wrapper
 * instead of the raw context, and the default ViewModel factory is routed through Hilt. The
 * injected flag allows one injection per instance, whichever onAttach overload runs first.
 */
package com.xm.feature.password_update.presentation;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * A generated base class to be used as a drop-in replacement for {@link androidx.fragment.app.Fragment} to allow injection in Fragments.
 */
public abstract class Hilt_ManagePasswordsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper from the first base context it sees and reused after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the value of the get-context-fix flag; when true, getContext keeps returning the cached
   * wrapper even once the base context is null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager; the lock makes
   * creation happen only once.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Uses the same double-checked creation as componentManager(), so whichever method runs first
    // creates the single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with the flag false, there is no base context and null is
    // returned instead of wrapping a null context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is set before injecting, so attaching the same instance again does not inject a
    // second time.
    if (!injected) {
      injected = true;
      ((ManagePasswordsFragment_GeneratedInjector) generatedComponent()).inject(((ManagePasswordsFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into the wrapper means views inflated by this fragment see the Hilt
    // context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach must come from the same activity as the cached wrapper; otherwise
    // checkState fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ManagePasswordsFragment_GeneratedInjector) generatedComponent()).inject(((ManagePasswordsFragment) this));
    }
  }
}
