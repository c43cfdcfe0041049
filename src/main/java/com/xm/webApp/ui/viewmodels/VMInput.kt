/*
 * Marker interface for view model inputs; it declares no members.
 */
package com.xm.webapp.ui.viewmodels

interface VMInput
