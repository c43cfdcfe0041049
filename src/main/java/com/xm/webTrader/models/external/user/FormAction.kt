/*
 * Sealed set of form actions consumed by the FormsState reducer.
 */
package com.xm.webTrader.models.external.user

sealed class FormAction : ToLive() {

    object CrsSkipped : FormAction()

    object CrsSubmitted : FormAction()

    object MifidSubmitted : FormAction()
}
