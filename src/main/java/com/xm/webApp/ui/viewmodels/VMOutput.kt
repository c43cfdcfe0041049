/*
 * Marker interface for view model outputs; it declares no members.
 */
package com.xm.webapp.ui.viewmodels

interface VMOutput
