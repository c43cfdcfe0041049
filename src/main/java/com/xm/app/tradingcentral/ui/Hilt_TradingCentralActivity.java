/*
 * Supplies the Hilt setup the concrete activity inherits. The constructor registers a
 * context-available listener that injects the activity's members once, through the activity
 * component reached via componentManager(). That manager is built on first request and reused, so
 * injection, generatedComponent() and the saved-state holder all share one component. onCreate
 * takes the SavedStateHandleHolder only when the Application holds a Hilt component, and onDestroy
 * clears it.
 */
package com.xm.app.tradingcentral.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.xm.webapp.activities.NavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TradingCentralActivity extends NavigationActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that a manager assigned inside the lock is seen by other threads on the unlocked
    * first check in componentManager().
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Set before inject runs, so a repeated context-available callback on the same instance skips
    * injection.
    */
   public boolean injected;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_TradingCentralActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            Hilt_TradingCentralActivity activity = Hilt_TradingCentralActivity.this;
            if (!activity.injected) {
               activity.injected = true;
               ((TradingCentralActivity_GeneratedInjector) activity.generatedComponent()).inject((TradingCentralActivity) activity);
            }
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override

   public final ActivityComponentManager componentManager() {
      // The first check skips the lock once the manager exists; the second check inside the lock
      // stops two racing threads from each building a manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // When the Application is not a Hilt component holder, savedStateHandleHolder stays null and
      // onDestroy has nothing to clear.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given the activity's default creation extras so saved-state
         // handles can be built from them.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
