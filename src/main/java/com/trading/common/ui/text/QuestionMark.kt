package com.trading.common.ui.text

/**
 * Marker span that is replaced by a [com.trading.common.ui.widgets.style.QuestionMarkSpan]
 * when the text is styled.
 */
class QuestionMark
