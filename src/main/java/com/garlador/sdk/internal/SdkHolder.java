/*
 * Hands out the shared GarladorManager, throwing RuntimeException when no instance exists or its
 * context is null.
 */
package com.garlador.sdk.internal;

import kotlin.jvm.internal.Reflection;

public final class SdkHolder {

    // Returns the SDK instance, failing if it has not been set up with a context.
    public static GarladorManager getInstance() {
        GarladorManager instance = GarladorManager.instance;

        if (instance == null) {
            // A second read under a lock on SdkHolder's Kotlin class object only rechecks; it
            // never creates an instance.
            synchronized (Reflection.getOrCreateKotlinClass(SdkHolder.class)) {
                instance = GarladorManager.instance;

                if (instance == null) {
                    throw new RuntimeException("Garlador SDK has not initialized properly");
                } else {
                    if (instance.context == null) {
                        throw new RuntimeException("Garlador SDK can not work without Context and proper initialization");
                    }
                }
            }
        }

        // On the path where the first read found an instance, its context is still checked.
        if (instance.context == null) {
            throw new RuntimeException("Garlador SDK can not work without Context and proper initialization");
        }

        return instance;
    }
}
