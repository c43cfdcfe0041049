/*
 * Hilt base class that EmailResentFragment extends so that it is injected when attached. On attach
 * it wraps the host context and lazily builds a FragmentComponentManager under a lock. It then
 * casts the generated component to EmailResentFragment_GeneratedInjector and injects once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so code and inflated views
 * resolve the fragment's component, and the default view-model factory is routed through Hilt.
 */
package com.xm.feature.account_creation.presentation.email_resent;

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

public abstract class Hilt_EmailResentFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean componentInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Builds the wrapper only once; later calls keep the first wrapper and the first reading of the
   * context-fix flag.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needToInjectComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean needToInjectComponent;

  /**
   * Lazily creates the component manager, guarded by {@link #componentLock}.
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

  @Override
  public final Context getContext() {
    // With the context fix enabled, a detached fragment whose base context is null reports null
    // like a plain Fragment; with it disabled, the old wrapper is returned instead.
    if (super.getContext() == null && !needToInjectComponent) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
    // time.
    if (!componentInjected) {
      componentInjected = true;
      ((EmailResentFragment_GeneratedInjector) generatedComponent()).inject((EmailResentFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

    // The cloned inflater uses a Hilt context wrapper, so views inflated for this fragment can
    // reach its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the fragment is attached again to a different activity than
    // the one its wrapper already holds.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      ((EmailResentFragment_GeneratedInjector) generatedComponent()).inject((EmailResentFragment) this);
    }
  }
}
