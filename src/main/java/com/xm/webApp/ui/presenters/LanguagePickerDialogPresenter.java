/*
 * Receives the chosen LanguagePickerRowUM row plus separate confirm and cancel clicks.
 */
package com.xm.webapp.ui.presenters;

import com.xm.webapp.ui.uimodels.LanguagePickerRowUM;

public interface LanguagePickerDialogPresenter {

    void onLanguageSelected(LanguagePickerRowUM languagePickerRowUM);

    void onConfirmClick();

    void onCancelClick();
}
