package overlay2

import animation2.AnimationCallbacks

/**
 * Transitions and durations (ms) used when an overlay is shown and removed.
 */
data class OverlayAnimationConfig(
    val showAnimation: AnimationCallbacks,
    val hideAnimation: AnimationCallbacks,
    val showDuration: Long,
    val hideDuration: Long
)
