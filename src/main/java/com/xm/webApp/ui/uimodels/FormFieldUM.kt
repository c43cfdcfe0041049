/*
 * Declares an empty class that has no members or state.
 */
package com.xm.webapp.ui.uimodels

class FormFieldUM
