package animation2

import android.view.View
import overlay2.OverlayViews

/**
 * Helper class for managing view states during animations.
 */
abstract class ViewStateHelper {
    companion object {
        /**
         * Makes all views visible and fully transparent, ready to be faded in.
         */
        fun resetViews(components: OverlayViews) {
            // Each view gets alpha 0 and VISIBLE, matching the 0f start of the entrance fades.
            // Translation and scale are not reset here.
            components.backdropView.alpha = 0f
            components.backdropView.visibility = View.VISIBLE

            components.contentView.alpha = 0f
            components.contentView.visibility = View.VISIBLE

            components.dismissView.alpha = 0f
            components.dismissView.visibility = View.VISIBLE

            components.webView.alpha = 0f
            components.webView.visibility = View.VISIBLE
        }
    }
}
