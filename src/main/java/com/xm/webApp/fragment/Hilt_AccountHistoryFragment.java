/*
 * Hilt base for AccountHistoryFragment that ties it to a fragment-scoped dependency component. A
 * lazily built FragmentComponentManager supplies the component. On attach the host context is
 * wrapped once and the fragment injects itself at most once. getContext, the layout inflater and
 * the default view model factory all go through that wrapper or component, so lookups from this
 * fragment see its Hilt bindings.
 */
package com.xm.webapp.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.xm.webapp.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccountHistoryFragment<B extends ViewDataBinding> extends XmFragment<B> implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean contextFixed;
   /**
    * Volatile so the double-checked creation publishes a fully built manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads run on one attach; this flag keeps the second from injecting again.
    */
   public boolean injected = false;

   public Hilt_AccountHistoryFragment() {
      // The layout resource goes to the XmFragment constructor.
      super(R.layout.fragment_account_history);
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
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
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read only once, alongside the wrapper; getContext consults it after the host is gone.
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Example: after detach super.getContext() is null, so this returns null when contextFixed
      // is false and the cached wrapper when it is true.
      if (super.getContext() == null && !this.contextFixed) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @NonNull
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(@NonNull Context context) {
      super.onAttach(context);
      // Must follow super.onAttach, since the wrapper is built from super.getContext().
      this.ensureContextWrapper();
      if (!this.injected) {
         // The flag is set before injecting; the cast below requires this instance to be an
         // AccountHistoryFragment, else ClassCastException.
         this.injected = true;
         ((AccountHistoryFragment_GeneratedInjector)this.generatedComponent()).injectAccountHistoryFragment((AccountHistoryFragment)this);
      }

   }

   @NonNull
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated for this fragment get a wrapped context that reaches its Hilt component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Deprecated
   @Override
   public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Throws IllegalStateException if a wrapper built for one activity meets another, as when
      // the fragment instance is reattached elsewhere.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((AccountHistoryFragment_GeneratedInjector)this.generatedComponent()).injectAccountHistoryFragment((AccountHistoryFragment)this);
      }

   }
}
