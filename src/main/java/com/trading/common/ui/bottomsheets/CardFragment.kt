/*
 * Base type for the app's bottom sheet dialog fragments.
 */
package com.trading.common.ui.bottomsheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class CardFragment : BottomSheetDialogFragment()
