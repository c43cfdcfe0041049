/*
 * Bottom sheet callbacks for an action chosen by id, dismiss, and confirm.
 */
package com.xm.webapp.ui.presenters

interface XmBottomSheetPresenter {
    fun onActionSelected(id: Int)
    fun onDismiss()
    fun onConfirm()
}
