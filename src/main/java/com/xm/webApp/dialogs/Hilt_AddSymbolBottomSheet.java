/*
 * Connects AddSymbolBottomSheet to Hilt's fragment component. generatedComponent and
 * componentManager lazily create one FragmentComponentManager. Both onAttach overloads wrap the
 * host context and then inject the sheet once through AddSymbolBottomSheet_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out Hilt context wrappers, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 */
package com.xm.webapp.dialogs;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddSymbolBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean usesContextFix;

  /**
   * It is volatile so that the double-checked null test in generatedComponent and componentManager
   * sees a fully published manager created on another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_AddSymbolBottomSheet() {
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context this returns null, unless usesContextFix is set. When it is set,
    // ensureContextWrapper runs and the wrapper is returned even though the superclass context is
    // null.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag limits injection to a single run, even though the Context overload's super call can
    // also reach the Activity overload during one attach.
    if (!injected) {
      injected = true;
      ((AddSymbolBottomSheet_GeneratedInjector) this.generatedComponent()).injectAddSymbolBottomSheet((AddSymbolBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt context wrapper, so views inflated for this sheet resolve
    // through the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the sheet is attached again to a different activity than the one its existing
    // wrapper was built for, since the wrapper and the injected component belong to the first
    // activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AddSymbolBottomSheet_GeneratedInjector) this.generatedComponent()).injectAddSymbolBottomSheet((AddSymbolBottomSheet) this);
    }
  }
}
