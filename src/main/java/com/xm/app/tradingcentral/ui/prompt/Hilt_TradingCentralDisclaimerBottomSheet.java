/*
 * Supplies the Hilt setup the disclaimer bottom sheet inherits. It swaps the fragment's context
 * and layout inflater for Hilt's fragment context wrapper. It injects the sheet's members on
 * attach through a FragmentComponentManager that is created lazily under a lock, and it routes the
 * ViewModel factory through Hilt. Context setup and injection each run once per instance, and a
 * reattach to a different activity is rejected.
 */
package com.xm.app.tradingcentral.ui.prompt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TradingCentralDisclaimerBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public ContextWrapper contextWrapper;
   /**
    * Holds FragmentGetContextFix's disabled flag, read when the wrapper is built; when true,
    * getContext keeps returning the wrapper after the base context is gone.
    */
   public boolean contextWrapperFixed;
   public boolean injected;

   public Hilt_TradingCentralDisclaimerBottomSheet() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final Context getContext() {
      // With no base context the result is null unless the flag is true, and then the existing
      // wrapper is returned; the flag is only ever set together with a wrapper, so
      // initializeContext never has to build one from a null context here.
      if (super.getContext() == null && !this.contextWrapperFixed) {
         return null;
      } else {
         this.initializeContext();
         return this.contextWrapper;
      }
   }

   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated here get a context tied to this fragment, so Hilt views inside the sheet
      // resolve from its component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initializeContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContext();
      if (!this.injected) {
         this.injected = true;
         ((TradingCentralDisclaimerBottomSheet_GeneratedInjector)this.generatedComponent()).inject((TradingCentralDisclaimerBottomSheet) this);
      }

   }

   /**
    * AndroidX's onAttach(Context) calls this overload when a host activity exists, so on a first
    * attach this runs first: the wrapper is still null, the check passes and injection happens
    * here; the outer onAttach(Context) then finds the wrapper built and injected set, and does
    * nothing more.
    */
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails when the sheet was attached before and the wrapper's activity differs from the one
      // now attaching.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      if (!this.injected) {
         this.injected = true;
         ((TradingCentralDisclaimerBottomSheet_GeneratedInjector)this.generatedComponent()).inject((TradingCentralDisclaimerBottomSheet) this);
      }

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
}
