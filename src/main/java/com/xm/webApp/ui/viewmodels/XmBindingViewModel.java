/*
 * Base view model that implements the data binding Observable contract itself: bound views
 * register callbacks, and notifyPropertyChanged tells them which BR field changed. The registry is
 * created on the first registration, and each method reaches it under a lock on this object.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;

import javax.inject.Inject;

public class XmBindingViewModel extends AndroidViewModel implements Observable {

    public transient PropertyChangeRegistry propertyChangeRegistry;

    @Inject
    public XmBindingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The application context, for resources and formatting.
     */
    public final Context getContext() {
        return getApplication();
    }

    public final void notifyPropertyChanged(int fieldId) {
        CallbackRegistry registry;
        // The registry is read under the lock but notified outside it; with no listener registered
        // yet the call returns at once.
        synchronized (this) {
            registry = propertyChangeRegistry;
            if (registry == null) {
                return;
            }
        }
        registry.notifyCallbacks(this, fieldId, null);
    }

    @Override
    public final void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Creation is locked so two first registrations can't make two registries.
        synchronized (this) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public final void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        CallbackRegistry registry;
        synchronized (this) {
            registry = propertyChangeRegistry;
            if (registry == null) {
                return;
            }
        }
        registry.remove(callback);
    }
}
