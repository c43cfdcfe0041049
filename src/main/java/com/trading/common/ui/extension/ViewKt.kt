package com.trading.common.ui.extension

import android.graphics.Rect

/**
 * One rectangle shared by the visibility checks of scrolled views; callers fill and read it while
 * holding its lock.
 */
internal val visibleRect = Rect()
