/*
 * Fluent builder around a single GarladorPopup. addActivity creates the popup and must be called
 * first, or the listener setter, the factory setter and build throw IllegalStateException. Calling
 * addActivity again replaces the popup and drops the settings applied to the earlier one.
 */
package com.garlador.sdk.presentation

import android.app.Activity
import com.garlador.sdk.R
import com.garlador.sdk.domain.IPopupInformationListener

class DialogViewBuilder : IDialogViewBuilder {

    private var activity: Activity? = null
    private var dialogView: GarladorPopup? = null

    override fun addActivity(activity: Activity): IDialogViewBuilder {
        this.activity = activity
        dialogView = GarladorPopup(activity, R.style.DialogTheme)
        return this
    }

    override fun setPopupInformationListener(popupInfoEventListener: IPopupInformationListener): IDialogViewBuilder {
        dialogView?.apply{
            setPopupInformationListener(popupInfoEventListener)
        } ?: throw IllegalStateException("You have to create dialog first")
        return this
    }

    override fun addViewModelFactory(viewModelFactory: GarladorPopupViewModelFactory): IDialogViewBuilder {
        dialogView?.apply {
            setViewModelFactory(viewModelFactory)
        } ?: throw IllegalStateException("You have to create dialog first")
        return this
    }

    override fun build(): IDialogView {
        // check throws IllegalStateException here, while dialogPopup returns null in the same
        // state.
        check(dialogView != null) { "You have to create dialog first" }
        return dialogView!!
    }

    override fun dialogPopup(): GarladorPopup? {
        return dialogView
    }
}
