package com.trading.common.ui.bottomsheets

/**
 * The selection of a list bottom sheet: the positions of the selected rows.
 */
data class BottomSheetSelectionModel(val selectedPositions: List<Int>)
