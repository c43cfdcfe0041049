package com.trading.core.ui.fragment

/**
 * Marks a fragment (or its helper) whose back presses are taken over by a
 * [BackPressDispatcherFragment].
 */
interface FragmentOnBackPressedCallback
