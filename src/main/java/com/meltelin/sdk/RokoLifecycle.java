/*
 * Declares the callback pair for the app moving to the background or the foreground.
 */
package com.meltelin.sdk;

class RokoLifecycle {
    public interface Callback {
        void onBackground();

        void onForeground();
    }
}
