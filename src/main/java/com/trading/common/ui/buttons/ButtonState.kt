package com.trading.common.ui.buttons

/**
 * State of a loading button: tappable, greyed out, or busy (spinner instead of the label). The
 * order is that of the LoadingButton styleable's state attribute.
 */
enum class ButtonState {
    Enabled,
    Disabled,
    Loading
}
