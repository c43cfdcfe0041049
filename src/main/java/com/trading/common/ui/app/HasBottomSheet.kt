/*
 * Marker for fragments whose status bar stays unchanged when they start.
 */
package com.trading.common.ui.app

interface HasBottomSheet
