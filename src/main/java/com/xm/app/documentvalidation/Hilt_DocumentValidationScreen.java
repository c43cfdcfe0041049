/*
 * Base activity that connects DocumentValidationScreen to Hilt on top of NavigationActivity. A
 * context listener registered in the constructor injects the subclass exactly once. It does this
 * through DocumentValidationScreen_GeneratedInjector, reached by casting the component from
 * generatedComponent(). The component manager behind that call is created lazily under
 * componentManagerLock. During onCreate the saved-state holder is pulled from the manager, and
 * onDestroy releases it.
 */
package com.xm.app.documentvalidation;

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

public abstract class Hilt_DocumentValidationScreen extends NavigationActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so a thread that passes the first null check without locking never sees a
    * half-built manager.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   /**
    * Set on the first context callback, so later callbacks leave the injected fields untouched.
    */
   public boolean injected = false;

   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_DocumentValidationScreen() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            // Inject only once, on the first available context.
            if (!injected) {
               injected = true;
               ((DocumentValidationScreen_GeneratedInjector) generatedComponent()).injectDocumentValidationScreen((DocumentValidationScreen) Hilt_DocumentValidationScreen.this);
            }
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity view-model factory is used, with the superclass factory as its fallback.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override

   public final ActivityComponentManager componentManager() {
      // Lazily created with double-checked locking.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is read only when the application is a Hilt component manager; in every other
      // case the field remains null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder gets the activity's default view-model creation extras.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Copied to a local and null-checked, because onCreate may have left the field unset.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
