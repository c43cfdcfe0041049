/*
 * Base fragment through which Hilt injects ManagePasswordsSuccessScreen. On the first attach it
 * wraps the host context, lazily creates a FragmentComponentManager and casts its component to the
 * generated injector to inject the screen. getContext and the layout inflater return the Hilt
 * context wrapper in place of the raw context, and ViewModels get Hilt's default factory. The
 * injected flag keeps injection to one call per instance, whichever onAttach overload comes first.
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
public abstract class Hilt_ManagePasswordsSuccessScreen extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper from the first base context and then reused.
   */
  public ContextWrapper contextWrapper;

  /**
   * Result of the get-context-fix flag; when true, getContext still returns the cached wrapper
   * after the base context has become null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile, with double-checked locking in componentManager(), so concurrent callers share one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Same double-checked creation as in componentManager(), so only one manager is created
    // whichever method is called first.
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
    // With no base context and the flag false, null is returned rather than building a wrapper
    // around a null context.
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
    // Setting the flag first means a second attach of the same instance skips injection.
    if (!injected) {
      injected = true;
      ((ManagePasswordsSuccessScreen_GeneratedInjector) generatedComponent()).inject(((ManagePasswordsSuccessScreen) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the Hilt wrapper, so views inflated here see the Hilt context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach must use the same activity as the cached wrapper, or checkState fails with
    // the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ManagePasswordsSuccessScreen_GeneratedInjector) generatedComponent()).inject(((ManagePasswordsSuccessScreen) this));
    }
  }
}
