package com.xm.webapp.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds live data streams for application wide events.
 */
public class ActivityEvents {

    /**
     * Both streams are raw-typed, so any value can be posted and observers must cast what they
     * receive.
     */
    public final MutableLiveData initialEvents = new MutableLiveData<>();
    public final MutableLiveData events;

    public ActivityEvents() {
        // Instance that is created but never stored
        new MutableLiveData<>();
        events = new MutableLiveData<>();
    }
}
