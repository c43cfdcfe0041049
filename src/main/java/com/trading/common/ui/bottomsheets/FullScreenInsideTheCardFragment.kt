package com.trading.common.ui.bottomsheets

/** A marker interface for fragments shown full screen inside the card. */
interface FullScreenInsideTheCardFragment
