package com.xm.webapp.ui.presenters;

/**
 * Base interface for the ui presenters.
 */
public interface XmPresenter {
}
