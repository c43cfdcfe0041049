/*
 * Callbacks for a close-by click and for a selected CloseByOrderUiModel.
 */
package com.xm.webapp.ui.presenters;

import com.xm.webapp.ui.models.holders.CloseByOrderUiModel;

public interface CloseByPresenter extends XmPresenter {
    void onCloseByClick();
    void onCloseByOrderSelected(CloseByOrderUiModel closeByOrderUiModel);

}
