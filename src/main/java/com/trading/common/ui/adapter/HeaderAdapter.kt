/*
 * RecyclerView adapter showing exactly one HeaderView row with a fixed title. Each new holder's
 * view is built in a context themed by the style that themeAttr resolves to in the parent's theme,
 * then stretched to the parent's width.
 */
package com.trading.common.ui.adapter

import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.trading.common.ui.widgets.HeaderView

class HeaderAdapter(
    private val title: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Theme attribute holding the style applied to the header view.
    private val themeAttr: Int = 2130969296
    private val subtitle: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val value = TypedValue()
        // value.data is passed to ContextThemeWrapper as the theme resource, so the HeaderView is
        // constructed with that style layered over the parent context's theme.
        context.theme.resolveAttribute(themeAttr, value, true)
        val themedContext = ContextThemeWrapper(context, value.data)
        return HeaderViewHolder(HeaderView(themedContext)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
    }

    /**
     * The position is ignored because getItemCount always reports a single row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeaderViewHolder).apply {
            (itemView as HeaderView).title = title
            (itemView as HeaderView).subtitle = subtitle
        }
    }

    override fun getItemCount(): Int = 1

    inner class HeaderViewHolder(header: View) : RecyclerView.ViewHolder(header)
}
