/*
 * Marker interface for the start screen presenter, declaring no methods.
 */
package com.xm.webapp.ui.presenters

interface StartScreenPresenter
