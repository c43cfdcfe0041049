/*
 * Rebuilds the whole form page inside the fragment's scroll view for each page state. A state not
 * yet marked shown only sends MarkAsShown and touches no views. Otherwise it builds a vertical
 * container holding a themed header, a large gap, and then one view per non-empty row, with gaps
 * that follow the visibility of that row's input columns. Scroll position is saved into the form's
 * back stack entry when navigation leaves the form. A one-time typewriter title animation is keyed
 * by step and page, and the saved scroll is restored once the container is attached.
 */
package com.trading.feature.remoteform.presentation.form

import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import com.trading.common.ui.animations.TypewriterAnimation
import com.trading.common.ui.text.LinksObservable
import com.trading.common.ui.text.TooltipContent
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.presentation.binder.bindVisibility
import androidx.navigation.NavController
import com.trading.common.ui.widgets.HeaderView
import com.trading.core.extensions.combineLatestAll
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.data.RowViewStub
import com.trading.feature.remoteform.data.TitleFormItem
import com.trading.feature.remoteform.domain.form.PageAction
import com.trading.feature.remoteform.domain.form.PageState
import com.trading.feature.remoteform.presentation.binder.OnAttachStateChangeBinder
import com.xm.tka.unwrapOptional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.time.Duration.Companion.milliseconds
import kotlin.jvm.internal.Ref

/**
 * Part of FormContainerFragment.
 *
 * Handles page changes.
 */
class PageStateConsumer(private val fragment: FormContainerFragment) : Consumer<PageState> {
    override fun accept(state: PageState) {
        // For a page that has not been shown, sending MarkAsShown is the only effect; nothing is
        // drawn on this call.
        if (!state.isShown) {
            fragment.store.send(
                PageAction.MarkAsShown,
            )
            return
        }

        val scrollView: NestedScrollView = fragment.requireBinding().scroll
        val context = scrollView.context

        // The previous page's views are dropped so the container added at the end is the scroll
        // view's only direct child, which NestedScrollView requires.
        scrollView.removeAllViews()

        val mainNavController = Navigation.findNavController(fragment.requireView())
        // A mutable holder lets the scroll callback and the destination listener share the latest
        // scrollY.
        val scrollPositionRef = Ref.IntRef()
        scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ -> scrollPositionRef.element = scrollY },
        )

        // The listener from an earlier build is detached before the new one is registered, so at
        // most one of this code's listeners writes the scroll position.
        fragment.scrollListener?.let {
            mainNavController.removeOnDestinationChangedListener(it)
        }
        // Leaving the form's destination (for a selector, a picker...) keeps the scroll position in
        // the form's back stack entry; the restore below reads it when the page is rebuilt.
        val formEntry = mainNavController.currentBackStackEntry
        // formEntry is captured before any navigation, so later writes still go to the form's
        // entry; moving to a destination with the same id writes nothing.
        val scrollListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (formEntry != null && destination.id != formEntry.destination.id) {
                formEntry.savedStateHandle["scroll_position"] = scrollPositionRef.element
            }
        }
        fragment.scrollListener = scrollListener

        mainNavController.addOnDestinationChangedListener(scrollListener)

        val defaultVerticalSpace = context.resources.getDimensionPixelOffset(
            R.dimen.form_common_item_margin_vertical_default,
        )

        val largeVerticalSpace = context.resources.getDimensionPixelOffset(
            R.dimen.form_common_item_margin_vertical_large,
        )

        // Each row is paired with one Boolean stream built from its input columns' visibility, so
        // the row and its spacer bind to the same stream.
        val rows: List<Pair<RowViewStub, Observable<Boolean>>> =
            state.elements.mapIndexed { i, row ->
                val isLast = i == state.elements.lastIndex

                val horizontalMargin = context.resources.getDimensionPixelOffset(
                    R.dimen.form_common_item_margin_horizontal,
                )

                val columnSpace = context.resources.getDimensionPixelOffset(
                    R.dimen.form_common_row_column_horizontal_spacing,
                )

                // This value is passed as the height argument: only the last row fills the parent
                // vertically, and every other row wraps its content.
                val width = if (isLast) {
                    LinearLayout.LayoutParams.MATCH_PARENT
                } else {
                    LinearLayout.LayoutParams.WRAP_CONTENT
                }

                val provider = RowViewProvider(
                    context,
                    row,
                    horizontalMargin,
                    fragment.store,
                    fragment.viewStore,
                    columnSpace,
                )

                // Only input columns are counted for the stub; other items in the row are ignored.
                val inputItemsCount = row.count { it.isInputItem }

                val rowView = RowViewStub(context, inputItemsCount, provider).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        width,
                    )
                }

                // Non-input columns are dropped here, so they never affect whether the row or its
                // spacer is visible.
                val areInputColumnsVisibleObservable: Observable<Boolean> = row
                    .mapNotNullTo(ArrayList()) { column -> if (column.isInputItem) column.observeVisible() else null }
                    .combineLatestAll()

                rowView to areInputColumnsVisibleObservable
            }

        val formContainer = LinearLayout(context).apply {
            id = R.id.container

            orientation = LinearLayout.VERTICAL

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        // The first TitleFormItem in row order feeds the header; when there is none, the header
        // gets a null title and the default style.
        val title = state.elements
            .flatten()
            .firstOrNull { it is TitleFormItem } as? TitleFormItem

        // A HIGHLIGHTED subtitle picks headerViewHighlightedStyle; a missing title, a missing
        // subtitle or any other style picks headerViewDefaultStyle.
        val headerThemeResource: Int = when (title?.subtitle?.style) {
            TitleFormItem.Style.HIGHLIGHTED -> R.attr.headerViewHighlightedStyle
            else -> R.attr.headerViewDefaultStyle
        }

        val headerTheme = TypedValue()
        // The attribute resolves to a style resource id, which themes the header through the
        // ContextThemeWrapper below.
        context.theme.resolveAttribute(headerThemeResource, headerTheme, true)

        val headerView: HeaderView = HeaderView(
            ContextThemeWrapper(context, headerTheme.resourceId),
        ).apply {
            this.title = title?.titleText?.getValue()

            title?.subtitle?.let {
                subtitle = it.value

                if (it.style == TitleFormItem.Style.HIGHLIGHTED) {
                    // A highlighted subtitle is coloured with the theme's colorTextSecondary,
                    // loaded as a color state list.
                    val color = TypedValue().run {
                        context.theme.resolveAttribute(R.attr.colorTextSecondary, this, true)
                        context.getColorStateList(this.resourceId)
                    }

                    subtitleColor = color
                }
            }

            // Login and SSN links send their page actions; every other link type is ignored.
            addFormObserver { link ->
                when (link) {
                    is LinksObservable.LinkType.Known.LogIn -> fragment.store.send(PageAction.ShowLogin)
                    is LinksObservable.LinkType.Known.SSN -> fragment.store.send(PageAction.ShowSSNInfo)
                    else -> Unit
                }
            }
            // The tag lets the header be found again below with findViewWithTag.
            tag = "HEADER_VIEW"
            title?.let { item ->
                // A tooltip link in the title opens the title item's tooltip of that name.
                addActionObserver { link ->
                    item.tooltips[link.action]?.let { tooltip ->
                        showTooltip(
                            link.action,
                            TooltipContent(BindableText.ofString(tooltip.title), BindableText.ofString(tooltip.subtitle)),
                        )
                    }
                }
            }
        }

        formContainer.addView(headerView)
        formContainer.addView(
            createSpaceView(
                context,
                FormSpace.Vertical(largeVerticalSpace),
            ),
        )

        // Rows with no child views are filtered out before indexing, so index counts only rendered
        // rows and the first rendered row gets no spacer. For example, rows with 2, 0 and 3
        // children render as indices 0 and 1, with one spacer between them.
        rows
            .filter { it.first.childCount > 0 }
            .forEachIndexed { index, (rowView, areInputColumnsVisible) ->
                if (index > 0) {
                    val spaceView = createSpaceView(context, FormSpace.Vertical(defaultVerticalSpace))
                    formContainer.addView(spaceView)
                    // The spacer is bound to the same stream as the row below it, so a hidden row
                    // leaves no gap; binding is set up through an OnAttachStateChangeBinder
                    // listener.
                    spaceView.addOnAttachStateChangeListener(
                        OnAttachStateChangeBinder { spaceView.bindVisibility(areInputColumnsVisible) },
                    )
                }

                rowView.setRowColumn(index)

                formContainer.addView(
                    rowView,
                )

                rowView.addOnAttachStateChangeListener(
                    OnAttachStateChangeBinder { rowView.bindVisibility(areInputColumnsVisible) },
                )
            }

        // The top bar's own title is hidden, and bindHeaderView links the top bar to the header
        // and the scroll view instead.
        fragment.requireBinding().topBar.setTitleVisible(false)

        val taggedHeaderView = formContainer.findViewWithTag<HeaderView>("HEADER_VIEW")

        // The !! holds because the tagged header was the first view added to formContainer.
        fragment.requireBinding().topBar.bindHeaderView(taggedHeaderView!!, scrollView)

        val bundle = mainNavController.currentBackStackEntry?.savedStateHandle

        if (bundle != null) {
            val shownStep = fragment.viewStore.optionalState.unwrapOptional()
            if (shownStep != null) {
                // For example, step 1 and page 2 give the key animate_title_at_1_2.
                val key = "animate_title_at_%d_%d".format(shownStep.stepIndex, shownStep.pageIndex)

                when {
                    // The animation runs when the state requests it and the key is not false; a
                    // missing key counts as not yet animated.
                    state.animateTitle && bundle.get<Boolean>(key) != false -> {
                        val headerText = taggedHeaderView.title?.toString() ?: ""
                        val effect = TypewriterAnimation.Effect.Zero
                        val currentTitle = taggedHeaderView.title

                        // Titles containing clickable links are not animated
                        val hasClickableSpans = currentTitle is Spanned &&
                            currentTitle.getSpans(0, currentTitle.length, ClickableSpan::class.java).isNotEmpty()

                        if (!hasClickableSpans) {
                            TypewriterAnimation(
                                effect = effect,
                                text = headerText,
                                charDelay = 50.milliseconds,
                                textView = taggedHeaderView.binding.titleView,
                            ).start()
                        }
                        // The key is set to false even when clickable spans prevented the
                        // animation, so later rebuilds of this step and page never animate the
                        // title.
                        bundle[key] = false
                    }
                }
            }
        }

        // The container is attached only after it is fully built, so the scroll restore below
        // works against the complete content.
        scrollView.addView(formContainer)

        mainNavController.currentBackStackEntry
            ?.also { entry ->
                val bundle = entry.savedStateHandle
                // A saved position is applied at once if the view is laid out with no layout
                // pending; otherwise ScrollRestoreListener applies it on the next layout pass and
                // then removes itself.
                bundle.get<Int>("scroll_position")?.let {
                    // Seeding the ref keeps the restored value if the user navigates away again
                    // before scrolling.
                    scrollPositionRef.element = it
                    if (scrollView.isLaidOut && !scrollView.isLayoutRequested) {
                        scrollView.scrollTo(scrollView.scrollX, it)
                    } else {
                        scrollView.addOnLayoutChangeListener(ScrollRestoreListener(it))
                    }
                }
                // The key is removed after it is read, so a rebuild without navigation does not
                // jump back to this position.
                bundle.remove<Int>("scroll_position")
            }
    }
}
