/*
 * Declares no methods beyond those of the XmPresenter base type it extends.
 */
package com.xm.webapp.ui.presenters;

public interface MT4ActionsPresenter extends XmPresenter {
}
