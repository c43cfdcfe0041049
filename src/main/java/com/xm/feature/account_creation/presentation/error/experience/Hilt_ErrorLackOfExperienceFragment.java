/*
 * Connects an ErrorSupportFragment subclass to Hilt. On attach it wraps the host context, creates
 * the FragmentComponentManager on demand, and injects the fragment once through the injector
 * interface. getContext and onGetLayoutInflater hand out wrapped contexts so that code using them
 * reaches the fragment's component. The wrapper, the injected flag and the manager are shared
 * state: the wrapper is created once and kept, injection happens once, and both onAttach overloads
 * run through the same steps.
 */
package com.xm.feature.account_creation.presentation.error.experience;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.xm.feature.account_creation.presentation.error.common.ErrorSupportFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ErrorLackOfExperienceFragment extends ErrorSupportFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper and never replaced. The activity check in
   * onAttach(Activity) relies on it staying fixed.
   */
  public ContextWrapper contextWrapper;

  /**
   * Despite its name, this holds the context-fix flag captured when the wrapper was made. When
   * true, getContext returns the wrapper even if the host context is gone.
   */
  public boolean componentInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The same double-checked creation as componentManager(), written inline. Both paths write one
    // volatile field under one lock, so only one manager is ever created.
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

  /**
   * The first call fixes the wrapper and the flag, and later calls do nothing. It is reached from
   * getContext and from both onAttach overloads.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view-model creation through Hilt, with the superclass factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no host context, null is returned unless componentInjected is true. In that case the
    // wrapper is returned: either the one kept from earlier, or a new one created now.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag stays true for the life of the instance, so only the first attach injects.
    if (!injected) {
      injected = true;
      ((ErrorLackOfExperienceFragment_GeneratedInjector) generatedComponent())
          .injectFragment((ErrorLackOfExperienceFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if wrapping was applied and if it was, if the base Activity has changed.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The check runs before the wrapper is created, so on a first attach the null wrapper always
    // passes it.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ErrorLackOfExperienceFragment_GeneratedInjector) generatedComponent())
          .injectFragment((ErrorLackOfExperienceFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself, so layouts it inflates resolve against
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
