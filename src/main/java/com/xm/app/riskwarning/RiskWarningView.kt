/*
 * Shows a risk warning message built from a loss percentage, and shows or hides itself as a popup.
 * Setting percentageLoss, in code or from the first styled attribute at inflation, rebuilds the
 * text through updateMessage. The text is two spaces, an orange highlight, the formatted
 * balance-loss sentence, then the footer, with boldMatches applied to the highlight and the
 * sentence and a warning icon over the first character. A null or empty percentage clears the
 * text. riskWarningAlertPopup and hideRiskWarningPopup set visibility, which
 * isRiskWarningAlertPopupVisible reads back.
 */
package com.xm.app.riskwarning

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import com.trading.core.ui.extensions.viewLazy
import com.xm.webapp.R
import com.xm.webapp.utils.views.TextUi

/*
    XML example:
    <RiskWarningView>
        android:layout_width = "match_parent"
        android:layout_height = "wrap_content"
        app:percentageLoss = "@{percentage}"
    </RiskWarningView>
 */
class RiskWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    var percentageLoss: String? = null
        set(value) {
            field = value
            updateMessage(value)
        }

    private val messageTextView: TextView by viewLazy<TextView>(R.id.message, this)

    /**
     * These are declared above init so both are set before init's updateMessage reads them; moved
     * below init, they would still be null there.
     */
    private val highlightText = context.getString(R.string.ARE_YOU_SURE)
    private val footerText = context.getString(R.string.ARE_YOU_SURE_DESCRIPTION)

    init {
        // Inflating first matters, because setting percentageLoss below reaches messageTextView in
        // this layout.
        View.inflate(context, R.layout.item_risk_warning, this)
        orientation = VERTICAL

        context.obtainStyledAttributes(
            attrs,
            R.styleable.RiskWarningView,
            0, 0
        ).run {
            // Index 0 is the first attribute of the RiskWarningView styleable; when it is absent
            // the value is null, which leaves the message cleared.
            percentageLoss = getString(0)
            updateMessage(percentageLoss)
            recycle()
        }
    }

    // Created at each use, after inflation, since its bounds follow the message line height
    private val warningIcon: Drawable? get() = AppCompatResources
        .getDrawable(context, R.drawable.icon_warning_circle)
        ?.apply {
            setBounds(
                0,
                0,
                messageTextView.lineHeight,
                messageTextView.lineHeight
            )
        }

    val message: CharSequence?
        get() = messageTextView.text

    private fun setMessage(value: CharSequence?) {
        messageTextView.text = value
    }

    @VisibleForTesting
    fun updateMessage(percentage: String?) {
        if (percentage.isNullOrEmpty()) {
            setMessage(null)
        } else {
            // The percentage string is inserted unchanged as the format argument of the resource
            // string.
            val balanceLoss = context.getString(R.string.DASHBOARD_ESTIMATED_BALANCE_LOSS, percentage)
            val xmBalanceLoss = arrayOf(balanceLoss)

            val message = TextUi
                .create("")
                .apply {
                    // The icon span over characters 0 to 1 replaces the first space, and the
                    // second space separates the icon from the highlight.
                    appendSpace()
                    appendSpace()
                    appendStyled(R.color.orange, highlightText)
                    boldMatches(highlightText)
                    appendSpace()
                    appendAll(*xmBalanceLoss)
                    boldMatches(*xmBalanceLoss)
                    appendSpace()
                    appendAll(footerText)
                }
                .text

            // If the drawable cannot be loaded, the message is still shown, just without the icon.
            warningIcon?.let {
                message.setSpan(
                    ImageSpan(it),
                    MESSAGE_ICON_SPAN_START,
                    MESSAGE_ICON_SPAN_END,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            setMessage(message)
        }
    }

    /** Whether the pre-login risk warning [riskWarningAlertPopup] put up is showing. */
    val isRiskWarningAlertPopupVisible: Boolean
        get() = visibility == View.VISIBLE

    /**
     * Puts up the risk warning for a user who is not logged in; performance-test runs keep it down.
     */
    fun riskWarningAlertPopup(isPerformanceTest: Boolean) {
        visibility = if (isPerformanceTest) View.GONE else View.VISIBLE
    }

    /**
     * Takes the warning down; [isToBackRequired] also steps the hosting screen back.
     */
    fun hideRiskWarningPopup(isToBackRequired: Boolean) {
        visibility = View.GONE
        // The back step runs only when the context is itself a ComponentActivity; a wrapped
        // context skips it.
        if (isToBackRequired) {
            (context as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private companion object {
        const val MESSAGE_ICON_SPAN_START = 0
        const val MESSAGE_ICON_SPAN_END = 1
    }
}
