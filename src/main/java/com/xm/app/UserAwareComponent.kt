/*
 * Contract for showing user document validation from an activity and an entry point.
 */
package com.xm.app

import androidx.appcompat.app.AppCompatActivity

import com.xm.analytics.DocumentValidation

interface UserAwareComponent {
    fun showUserValidation(activity: AppCompatActivity, entryPoint: DocumentValidation.EntryPoint)
}
