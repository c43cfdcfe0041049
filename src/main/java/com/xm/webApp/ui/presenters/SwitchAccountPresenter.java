/*
 * Adds no methods of its own to the XmPresenter base type it extends.
 */
package com.xm.webapp.ui.presenters;

public interface SwitchAccountPresenter extends XmPresenter {
}
