package com.xm.webapp

import com.google.firebase.messaging.FirebaseMessaging
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class RegistrationModule_Companion_ProvideFirebaseInstanceIdFactory : Factory<FirebaseMessaging> {
    /**
     * Returns the shared FirebaseMessaging singleton on every call instead of creating an
     * instance.
     */
    override fun get(): FirebaseMessaging {
        val instance = FirebaseMessaging.getInstance()
        Preconditions.c(instance)
        return instance
    }

    class InstanceHolder
}
