/*
 * Marker interface adding nothing to FragmentOnBackPressedCallback; DocumentBackPressDispatcher
 * implements it.
 */
package com.xm.app.documentvalidation.ui

import com.trading.core.ui.fragment.FragmentOnBackPressedCallback

internal interface DocumentOnBackPressedCallback : FragmentOnBackPressedCallback
