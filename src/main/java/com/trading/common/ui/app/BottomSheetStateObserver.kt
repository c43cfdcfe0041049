/*
 * Marker interface with no members; implementers take on no methods.
 */
package com.trading.common.ui.app

interface BottomSheetStateObserver
