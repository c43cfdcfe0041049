package app.popup

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Root view of a popup overlay: the full-screen backdrop that holds the content box and the exit
 * button, laid out with constraints.
 */
class OverlayContent(context: Context) : ConstraintLayout(context)
