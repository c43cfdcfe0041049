package com.trading.common.ui.bottomsheets

/** A marker interface. Indicates whether the given fragment is the home screen fragment. */
interface HomeScreenFragment
