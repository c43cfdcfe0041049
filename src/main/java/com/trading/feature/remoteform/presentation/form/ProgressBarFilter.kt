package com.trading.feature.remoteform.presentation.form

import android.widget.ProgressBar

/**
 * Part of FormContainerFragment.
 *
 * Matches progress bar instances.
 */
internal val ProgressBarFilter: (Any?) -> Boolean = { it is ProgressBar }
