/*
 * Spacer kinds: a fixed-width horizontal gap or a fixed-height vertical gap, with sizes passed to
 * layout params as pixels.
 */
package com.trading.feature.remoteform.presentation.form

internal sealed class FormSpace {
    data class Horizontal(val width: Int) : FormSpace()
    data class Vertical(val height: Int) : FormSpace()
}
