/*
 * Base class that hooks EmailExistErrorFragment into Hilt. On attach it wraps the host context,
 * creates a FragmentComponentManager on demand and injects the fragment a single time through
 * EmailExistErrorFragment_GeneratedInjector. getContext and onGetLayoutInflater return the wrapped
 * context, so lookups and inflated views reach the fragment's component. The default view model
 * factory is routed through Hilt's fragment factory. The injected flag and the null check on the
 * wrapper keep repeated attaches from repeating work.
 */
package com.xm.feature.account_creation.presentation.email_exist_error;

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

public abstract class Hilt_EmailExistErrorFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper fragmentContextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EmailExistErrorFragment() {
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field checked on both sides of the lock ensures a single manager, even when
    // several threads reach here at once.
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

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      // Made on the first attach and kept. A later attach reuses it after onAttach(Activity)
      // checks that it belongs to the same activity.
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Gives null while the fragment is detached, unless the flag recorded in ensureContextWrapper
    // says the fix is disabled; in that case the saved wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build view models it has bindings for, and defers every other class to the default
    // factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Fragment.onAttach(Context) invokes the Activity overload too when an activity hosts the
    // fragment. Setting the flag first stops the second call from injecting again.
    if (!injected) {
      injected = true;
      ((EmailExistErrorFragment_GeneratedInjector) generatedComponent()).inject((EmailExistErrorFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapping context, so views inflated for this fragment resolve its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // Throws when a wrapper from an earlier attach belongs to another activity, because the
    // objects injected then are tied to that activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((EmailExistErrorFragment_GeneratedInjector) generatedComponent()).inject((EmailExistErrorFragment) this);
    }
  }
}
