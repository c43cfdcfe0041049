/*
 * Reports the LanguageListRowUiModel row chosen from the language list.
 */
package com.xm.webapp.ui.presenters;

import com.xm.webapp.ui.models.LanguageListRowUiModel;

public interface LanguageListPresenter extends XmPresenter {
    void onLanguageSelected(LanguageListRowUiModel languageListRowUiModel);
}
