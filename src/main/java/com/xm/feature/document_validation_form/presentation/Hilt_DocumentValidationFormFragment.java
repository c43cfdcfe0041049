/*
 * Base class for the document validation form fragment. It connects the fragment to Hilt's
 * fragment component. The component manager is created lazily under a lock and is shared by
 * generatedComponent() and componentManager(). onAttach builds a context wrapper and runs field
 * injection once, guarded by the injected flag. getContext and the layout inflater hand out Hilt
 * context wrappers tied to this fragment. Default view model creation goes through Hilt's
 * factories.
 */
package com.xm.feature.document_validation_form.presentation;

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

public abstract class Hilt_DocumentValidationFormFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
   * getContext keeps returning the wrapper even after the host context becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Guards injection so it runs only once, even if both onAttach overloads run for the same
   * attach.
   */
  public boolean injected;

  public Hilt_DocumentValidationFormFragment() {
    // fragment layout resource
    super(2131624272);
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: both checks together ensure only one manager is created when calls
    // race. The same pattern is repeated in componentManager().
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
  public final Context getContext() {
    // Returns null only while there is no host context and the flag is false. Otherwise the
    // wrapper is created once and that same instance is returned from then on.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is created only once. A later attach keeps the first wrapper, which the
      // Activity overload of onAttach checks.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // The flag is set before the injector call, so a re-entrant onAttach does not inject a second
    // time.
    if (!injected) {
      injected = true;
      ((DocumentValidationFormFragment_GeneratedInjector) generatedComponent()).injectFragment((DocumentValidationFormFragment) this);
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the wrapper's activity is the one now attaching. A
    // different activity fails the precondition with the message below.
    boolean equals = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(equals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((DocumentValidationFormFragment_GeneratedInjector) generatedComponent()).injectFragment((DocumentValidationFormFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated here get a fragment context wrapper linking them to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Gives the superclass factory to Hilt's DefaultViewModelFactories, which returns the factory
    // used for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
