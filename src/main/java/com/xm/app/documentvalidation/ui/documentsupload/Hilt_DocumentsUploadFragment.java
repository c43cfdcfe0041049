/*
 * Base class for DocumentsUploadFragment that fixes its layout, wraps its context and injects the
 * fragment once on attach. Each onAttach overload builds the context wrapper first. Then, guarded
 * by componentInjected, it casts the lazily created fragment component to
 * DocumentsUploadFragment_GeneratedInjector and injects fields such as analytics. getContext and
 * onGetLayoutInflater return wrapped contexts so lookups reach the fragment component, and the
 * default view model factory is routed through Hilt's fragment factories.
 */
package com.xm.app.documentvalidation.ui.documentsupload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.trading.core.ui.databinding.DataBindingFragment;

import com.xm.webapp.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class that wraps the fragment context and injects the fragment when it is attached.
 */
public abstract class Hilt_DocumentsUploadFragment<B extends ViewDataBinding> extends DataBindingFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Made once by initContextWrapper and kept. The Activity overload of onAttach compares its
   * activity against it.
   */
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  /**
   * Volatile so the lock-free null check in generatedComponent and componentManager observes a
   * completely constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public Hilt_DocumentsUploadFragment() {
    super(R.layout.fragment_documents_upload);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: after the first creation no lock is taken, and the inner check keeps
    // two racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the unwrapped context when the wrapper is built. getContext consults it after
      // the host context disappears.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextFixApplied;

  @Override
  public final Context getContext() {
    // Once detached, super.getContext() is null. A false flag yields null; a true flag yields the
    // wrapper created at attach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!componentInjected) {
      // Set before inject, so a second attach or the other overload will not inject again.
      componentInjected = true;
      ((DocumentsUploadFragment_GeneratedInjector) generatedComponent()).inject((DocumentsUploadFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater's own context, so inflated views see the
    // fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if the wrapper was built for a different activity, for example when the same fragment
    // object is reattached after its activity is recreated.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((DocumentsUploadFragment_GeneratedInjector) generatedComponent()).inject((DocumentsUploadFragment) this);
    }
  }

  /**
   * One lock guards both lazy initializers, so they never create separate FragmentComponentManager
   * objects.
   */
  public final Object componentManagerLock = new Object();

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
}
