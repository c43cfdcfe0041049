/*
 * Defines the view states for bottom sheets. An abstract base holds an optional header and footer,
 * and each nested data class is one kind of sheet. The action, option picker, tooltip and date
 * picker states build that header from their own title and subtitle and the footer from their
 * button texts, so the base values always follow their fields. The other states pass null for both
 * and keep every part as an optional field. Buttons keep their ACTION type in the state, but only
 * their text reaches the footer.
 */
package com.trading.common.ui.bottomsheets

import com.trading.common.ui.bottomsheets.ActionButton.BasicButton
import com.trading.common.ui.bottomsheets.ActionButton.BasicButton.Button
import com.trading.common.ui.bottomsheets.BottomSheet.Content.DatePickerContent
import com.trading.common.ui.bottomsheets.BottomSheet.Content.OptionPickerContent
import com.trading.core.ui.databinding.BindableText
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import java.util.Locale

/**
 * Subclasses set header and footer once, through the constructor; data class equality compares
 * only each subclass's own constructor fields, which is consistent here because the base values
 * are derived from them or null.
 */
abstract class BottomSheetViewState(
  val header: Header?,
  val footer: Footer?,
) {

  /**
   * Each optional button maps through ?.text, so a null button leaves a null slot in the footer
   * rather than dropping the slot, and later buttons keep their position.
   */
  data class ActionBottomSheetViewState<ACTION : Any>(
    val title: Header.Title,
    val subtitle: BindableText?,
    val primaryButton: BasicButton<ACTION>,
    val secondaryButton: BasicButton<ACTION>?,
    val thirdButton: BasicButton<ACTION>?,
    val linkButton: Button<ACTION>?,
    val footerMessage: FooterMessageState?,
    val alwaysSendDismissAction: Boolean,
  ) : BottomSheetViewState(
    header = Header(
      title = title,
      subtitle = subtitle,
    ),
    footer = Footer.ActionsFooter(
      primaryButton = primaryButton.text,
      secondaryButton = secondaryButton?.text,
      thirdButton = thirdButton?.text,
      linkButton = linkButton?.text,
      footerMessage = footerMessage,
    ),
  )

  /**
   * selectedOptionIndex is stored as given; no range check against options happens in this class.
   */
  data class OptionPickerBottomSheetViewState<ACTION : Any>(
    val title: Header.Title,
    val options: List<OptionPickerContent.PickerOption>,
    val selectedOptionIndex: Int,
    val primaryButton: Button<ACTION>,
  ) : BottomSheetViewState(
    header = Header(title, subtitle = null),
    footer = Footer.ActionsFooter(primaryButton = primaryButton.text),
  ) {

    init {
      // The picker content is built here but the instance is not kept.
      OptionPickerContent(
        options = options,
        selectedOptionIndex = selectedOptionIndex,
      )
    }
  }

  /**
   * The footer is a navigation footer built with null, and neither closeButtonEffect nor
   * linkButton reaches the base header or footer.
   */
  data class TooltipBottomSheetViewState<ACTION : Any>(
    val title: Header.Title,
    val subtitle: BindableText,
    val closeButtonEffect: Observable<Unit>? = null,
    val linkButton: BasicButton<ACTION>? = null,
  ) : BottomSheetViewState(
    header = Header(title, subtitle),
    footer = Footer.NavigationFooter(null),
  )

  /**
   * Header and footer stay null, so callers read every part from these fields; each one may be
   * absent.
   */
  data class DetailsBottomSheetViewState<ACTION : Any>(
    val title: Header.Title? = null,
    val subtitle: BindableText? = null,
    val detailsContent: BottomSheet.Content.DetailsContent? = null,
    val primaryButton: BasicButton<ACTION>? = null,
    val footerMessage: FooterMessageState? = null,
  ) : BottomSheetViewState(header = null, footer = null)

  data class ListItemsBottomSheetViewState(
    val title: Header.Title? = null,
    val selectionState: BottomSheetSelectionModel? = null,
    val primaryButton: BasicButton<*>? = null,
    val additionalButtonText: BindableText? = null,
    val additionalButtonAsUnderline: Boolean = false,
    val data: List<BindableText>? = null,
  ) : BottomSheetViewState(header = null, footer = null)

  data class ItemPickerBottomSheetViewState(
    val title: Header.Title? = null,
    val items: List<BindableText>? = null,
    val selectedItemPosition: Int = 0,
    val primaryButton: BasicButton<*>? = null,
    val isClickable: Boolean = false,
  ) : BottomSheetViewState(header = null, footer = null)

  /**
   * Footer arguments are positional: the primary text first, then the secondary text or null.
   */
  data class DatePickerBottomSheetViewState<ACTION : Any>(
    val title: Header.Title,
    val selectedDate: ZonedDateTime,
    val maxDate: ZonedDateTime?,
    val minDate: ZonedDateTime?,
    val locale: Locale = Locale.ENGLISH,
    val primaryButton: Button<ACTION>,
    val secondaryButton: Button<ACTION>? = null,
  ) : BottomSheetViewState(
    header = Header(title, subtitle = null),
    footer = Footer.ActionsFooter(primaryButton.text, secondaryButton?.text),
  ) {

    init {
      // The picker content is built here but the instance is not kept.
      DatePickerContent(
        selectedDate = selectedDate,
        maxDate = maxDate,
        minDate = minDate,
      )
    }
  }

  /**
   * selectedTime may be null, so readers of this state must handle a time picker with no starting
   * time.
   */
  data class TimePickerBottomSheetViewState(
    val title: Header.Title? = null,
    val selectedTime: LocalTime? = null,
    val primaryButton: BasicButton<*>? = null,
  ) : BottomSheetViewState(header = null, footer = null)

  data class StepsViewBottomSheetViewState(
    val title: Header.Title? = null,
    val message: BindableText? = null,
    val steps: List<com.trading.common.ui.widgets.StepsView.State.Step>? = null,
    val primaryButton: BasicButton<*>? = null,
  ) : BottomSheetViewState(header = null, footer = null)

  data class TextBottomSheetViewState(
    val title: Header.Title? = null,
    val subtitle: BindableText? = null,
  ) : BottomSheetViewState(header = null, footer = null)

  data class InfoBottomSheetViewState(
    val title: Header.Title? = null,
    val summary: BindableText? = null,
    val body: BindableText? = null,
  ) : BottomSheetViewState(header = null, footer = null)

  /**
   * Chooses whether the footer message shows as plain text or as text beside a checkbox.
   */
  sealed interface FooterMessageState {
    data class Text(val text: BindableText) : FooterMessageState
    data class CheckBox(val text: BindableText) : FooterMessageState
  }
}
