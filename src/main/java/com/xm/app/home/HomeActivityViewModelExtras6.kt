package com.xm.app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** @param activity the activity used for delegate  */
class HomeActivityViewModelExtras6(private val activity: ComponentActivity) : () -> CreationExtras {

    // No custom producer is set, so the activity's default extras are used
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Runs on each request for extras, so the activity's default extras are read at call time, not
     * at construction.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
