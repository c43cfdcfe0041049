/*
 * Builds BottomSheetMessagesFragment instances by packing a title, highlighted text, subtitle and
 * image resource into an arguments Bundle. Both create and showError go through createWithImage,
 * passing the intro image and empty highlighted text. showError turns the exception message into
 * display text and shows a sheet only when that text is non-empty. Otherwise it logs a report to
 * the bug tracker and shows nothing.
 */
package com.xm.webapp.dialogs

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.xm.logger.BugTracker
import com.xm.webapp.R
import com.xm.webapp.helpers.ExceptionHelper
import com.xm.webtraderutils.helpers.TextUtils
import com.xm.webtraderutils.models.WebTraderException

object BottomSheetMessagesProvider {
    @JvmStatic
    fun create(title: String?, subTitle: String?): BottomSheetMessagesFragment =
        createWithImage(title, R.drawable.intro_image, "", subTitle)

    @JvmStatic
    fun createWithImage(
        title: String?,
        image: Int,
        highlightedText: String?,
        subTitle: String?
    ): BottomSheetMessagesFragment {
        val bundle = Bundle()
        bundle.putString("BottomSheetMessagesFragment.title", title)
        bundle.putString("BottomSheetMessagesFragment.highlighted_text", highlightedText)
        bundle.putString("BottomSheetMessagesFragment.sub_title", subTitle)
        bundle.putInt("BottomSheetMessagesFragment.image", image)
        val fragment = BottomSheetMessagesFragment()
        fragment.arguments = bundle
        return fragment
    }

    @JvmStatic
    fun showError(manager: FragmentManager?, context: Context?, exception: WebTraderException) {
        // If the manager or context is null, the method returns silently, with no sheet and no bug
        // report.
        if (manager != null && context != null) {
            val title: String = ExceptionHelper.getErrorMessage(context, exception.message)
            if (!TextUtils.isEmpty(title)) {
                createWithImage(title, R.drawable.intro_image, "", "")
                    .show(manager, "error_instance")
            } else {
                // The report records the raw exception message and the caller's context class
                // name, so it shows which screen produced the empty text.
                val data: MutableMap<String, String?> = HashMap()
                data["errorMessage"] = exception.message
                data["screen"] = context.javaClass.simpleName
                BugTracker.getInstance().logAsync(
                    2,
                    "BottomSheetMessagesFragment",
                    "BottomSheetMessagesFragment.showErrorInstance title is null",
                    null,
                    data
                )
            }
        }
    }
}
