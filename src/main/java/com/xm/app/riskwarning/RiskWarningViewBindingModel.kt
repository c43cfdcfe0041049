/*
 * Holds observable text and visibility for a bound risk warning, and updateText always sets both
 * together.
 */
package com.xm.app.riskwarning

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.xm.webapp.ui.uimodels.isNotNullOrEmpty

/*
    Updates visibility + text for RiskWarningLayout.

    XML example:
    <RiskWarningLayout>
        android:layout_width = "match_parent"
        android:layout_height = "wrap_content"
        app:bindBindingModel = "@{riskWarningBindingModel}"
    </RiskWarningLayout>
 */
class RiskWarningViewBindingModel(
    private val validationEnabled: Boolean = true
) {
    val text = ObservableField<String>()
    val visibility = ObservableInt(GONE)

    init {
        updateText(text = null)
    }

    fun updateText(text: String?) {
        this.text.set(text)
        // The warning is visible only when validation is enabled and the text is non-empty; with
        // validationEnabled false, the text is still stored but visibility stays GONE.
        visibility.set(if (validationEnabled && text.isNotNullOrEmpty()) VISIBLE else GONE)
    }
}
