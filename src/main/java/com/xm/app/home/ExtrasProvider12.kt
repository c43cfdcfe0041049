/*
 * Supplies ViewModel creation extras. The optional producer is checked first, and while it is null
 * the activity's default extras are returned.
 */
package com.xm.app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider12(private val receiver: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: receiver.defaultViewModelCreationExtras
    }
}
