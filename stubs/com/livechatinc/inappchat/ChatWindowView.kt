// Stand-in for the LiveChat in-app chat SDK (not served by the registries): the view that hosts a
// chat window. The outside chat service is not reached; the view shows who would be connected to
// which group.
package com.livechatinc.inappchat

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

class ChatWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val label = TextView(context).also { addView(it) }

    var configuration: ChatWindowConfiguration? = null
        private set

    fun setUpWindow(configuration: ChatWindowConfiguration) {
        this.configuration = configuration
        label.text = listOfNotNull(configuration.visitorName, configuration.visitorEmail, configuration.groupId)
            .joinToString("\n")
    }

    /**
     * The real window takes back the files a visitor picked for upload. The stand-in offers no
     * upload, so there is no result for it to take.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
