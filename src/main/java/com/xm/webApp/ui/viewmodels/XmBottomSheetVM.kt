/*
 * Turns one BottomSheetData into texts, colors, icons and visibilities ready to bind to a bottom
 * sheet, and reports the user's choices. Every property is computed once at construction, and text
 * is resolved through the application. Each presenter callback posts a new Event wrapping an
 * Output on events. Instances come from the Hilt assisted Factory, which supplies the data.
 */
package com.xm.webapp.ui.viewmodels

import android.app.Application
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.trading.core.streams.Event
import com.xm.webapp.R
import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.ui.presenters.XmBottomSheetPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * @param [application] an [Application] instance is needed to resolve [BottomSheetData] to Strings
 * @param [data] instance of [BottomSheetData] provided via [Factory]
 *
 */
@HiltViewModel(assistedFactory = XmBottomSheetVM.Factory::class)
class XmBottomSheetVM @AssistedInject constructor(application: Application, @Assisted data: BottomSheetData) : AndroidViewModel(application), XmBottomSheetPresenter {

    @AssistedFactory interface Factory {
        fun create(data: BottomSheetData): XmBottomSheetVM
    }

    /**
     * One case per presenter callback; RunAdditionalAction carries the index passed to
     * onActionSelected.
     */
    sealed class Output {
        object RunMainAction: Output()
        object RunSecondaryAction: Output()
        data class RunAdditionalAction(val actionIndex: Int) : Output()
    }

    val events = MutableLiveData<Event<Output>>()

    val title = data.title?.resolve(application)?.asSpanned
    @ColorRes val titleColor = data.titleColor ?: R.color.color_text
    /**
     * Visibility checks the raw field, not the resolved text, so it is GONE only when data.title
     * is null.
     */
    val titleVisibility = data.title.visibility

    val message = data.message?.resolve(application)?.asSpanned
    val messageVisibility = data.message.visibility

    /**
     * A missing button or title gives an empty string. Visibility depends on the button alone, so
     * a button without a title still shows, with empty text.
     */
    val primaryButtonText = data.button?.title?.resolve(application) ?: ""
    val primaryButtonVisibility = data.button.visibility

    @DrawableRes val iconRes = data.icon?.iconRes ?: R.drawable.img_illustration
    @ColorRes val iconTint = data.icon?.tintColorRes ?: R.color.binding_chart_type_selected
    val iconVisibility = data.icon.visibility

    val footer = data.additionalMessage?.resolve(application)?.asSpanned
    val footerVisibility = data.additionalMessage.visibility

    val secondaryButtonText = data.additionalButton?.title?.resolve(application) ?: ""
    /**
     * Unlike the primary button, this one is hidden when its title is null, even if the button
     * exists.
     */
    val secondaryButtonVisibility = data.additionalButton?.title.visibility

    val extraButtons = data.actions

    /**
     * A null list becomes empty here, while visibility still tests the raw value, so a non-null
     * empty list stays VISIBLE.
     */
    val additionalActions = data.messages ?: emptyList()
    val additionalActionsVisibility = data.messages.visibility

    /**
     * Dismissing maps to the main action, and confirming maps to the secondary one.
     */
    override fun onDismiss() {
        events.value = Event(Output.RunMainAction)
    }

    override fun onConfirm() {
        events.value = Event(Output.RunSecondaryAction)
    }

    override fun onActionSelected(actionIndex: Int) {
        events.value = Event(Output.RunAdditionalAction(actionIndex))
    }

    /**
     * GONE for null and VISIBLE for anything else, including empty strings and lists.
     */
    private val Any?.visibility: Int
        get() = if (this == null) View.GONE else View.VISIBLE

    // Line breaks become <br> so they survive the HTML parsing
    private val String.asSpanned: Spanned
        get() = HtmlCompat.fromHtml(replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
