/*
 * Builder contract for a dialog view: each add or set call returns the builder so calls can chain,
 * and build() produces the IDialogView.
 */
package com.garlador.sdk.presentation

import android.app.Activity
import com.garlador.sdk.domain.IPopupInformationListener

internal interface IDialogViewBuilder : ISOLDialog {
    fun addActivity(activity: Activity): IDialogViewBuilder

    fun addViewModelFactory(viewModelFactory: GarladorPopupViewModelFactory): IDialogViewBuilder

    fun setPopupInformationListener(popupInfoEventListener: IPopupInformationListener): IDialogViewBuilder

    fun build(): IDialogView
}
