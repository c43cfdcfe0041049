package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.xm.webapp.R
import java.text.DateFormat
import java.util.Date

/**
 * The overlay LegacyErrorHandler puts over the screen while the platform is in maintenance: a
 * title and, when the server gives one, the time it expects to be back online. It takes every
 * touch, so the screen under it cannot be used.
 */
open class XmMaintenanceModeLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : XmLinearLayout(context, attributeSet, defStyleAttrs) {

    private val titleView = TextView(context)
    private val backOnlineView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(ContextCompat.getColor(context, R.color.maintenance_mode_background))
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        isClickable = true
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(ContextCompat.getColor(context, R.color.maintenance_mode_text))
        titleView.textSize = TITLE_SIZE_SP
        titleView.setText(R.string.maintenance_mode_title)
        backOnlineView.gravity = Gravity.CENTER
        backOnlineView.setTextColor(ContextCompat.getColor(context, R.color.maintenance_mode_text))
        backOnlineView.visibility = GONE
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(backOnlineView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows when the platform is expected back; a null date hides the line. */
    fun setBackOnline(date: Date?) {
        if (date == null) {
            backOnlineView.visibility = GONE
        } else {
            val time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)
            backOnlineView.text = context.getString(R.string.maintenance_mode_back_online, time)
            backOnlineView.visibility = VISIBLE
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean = true

    private companion object {
        const val PADDING_DP = 24
        const val TITLE_SIZE_SP = 20f
    }
}
