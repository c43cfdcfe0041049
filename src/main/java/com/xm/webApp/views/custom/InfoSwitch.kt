/*
 * Builds a settings row from one inflated layout: a title, an info icon, a label giving the on/off
 * state, and a SwitchCompat. setChecked keeps the switch, the label's checked state and text, and
 * the title's enabled state in step. setOnCheckedChangeListener passes each toggle through
 * setChecked before the caller's callback runs. init fixes the label's width to the wider of the
 * two state strings, so the row keeps its layout when the text changes.
 */
package com.xm.webapp.views.custom

import com.xm.webapp.R
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.trading.core.ui.extensions.viewLazy
import kotlin.math.max

open class InfoSwitch(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    val infoSwitchLabel: CheckedTextView by viewLazy(R.id.switch_text, this)
    val infoTitle: TextView by viewLazy(R.id.info_switch_title, this)
    val infoLabel: TextView by viewLazy(R.id.info_switch_label, this)
    val infoIcon: ImageView by viewLazy(R.id.info_switch_icon, this)
    val infoSwitch: SwitchCompat by viewLazy(R.id.info_switch, this)

    init {
        View.inflate(context, R.layout.view_compound_switch, this)

        infoSwitchLabel.run {
            layoutParams = layoutParams.apply {
                // For example, if "on" measures 20 px and "off" 26 px, the label gets 26 px; this
                // counts the text bounds only, with no padding.
                width = max(measureTextWidth(infoSwitchLabel, R.string.switch_state_on), measureTextWidth(infoSwitchLabel, R.string.switch_state_off))
            }
        }
    }

    open fun setTitle(title: String) {
        infoTitle.text = title
    }

    fun setTitleColor(@ColorRes colorRes: Int) {
        infoTitle.setTextColor(ContextCompat.getColorStateList(context, colorRes))
    }

    fun setOnInfoClickListener(unit: () -> Unit) {
        infoIcon.setOnClickListener { unit.invoke() }
    }

    fun setOnCheckedChangeListener(unit: (Boolean) -> Unit) {
        infoSwitch.setOnCheckedChangeListener { _, isChecked ->
            setChecked(isChecked)
            unit.invoke(isChecked)
        }
    }

    /**
     * Once a listener is set, calling this with a different value changes the switch and so also
     * runs that listener and its callback.
     */
    fun setChecked(isChecked: Boolean) {
        infoSwitch.isChecked = isChecked
        infoSwitchLabel.isChecked = isChecked
        infoSwitchLabel.setText(if (isChecked) R.string.switch_state_on else R.string.switch_state_off)
        // The title is disabled while the switch is off, so a colour state list from setTitleColor
        // can style the off state.
        infoTitle.isEnabled = isChecked
    }

    companion object {

        private fun measureTextWidth(view: CheckedTextView, stringRes: Int): Int {
            val bounds = Rect()
            val text = view.context.getString(stringRes)

            view.paint.getTextBounds(text, 0, text.length, bounds)
            return bounds.width()
        }
    }
}
