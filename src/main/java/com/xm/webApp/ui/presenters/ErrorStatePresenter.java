/*
 * A single retry callback; the interface does not extend XmPresenter.
 */
package com.xm.webapp.ui.presenters;

public interface ErrorStatePresenter {
    void onRetry();
}
