/*
 * Shows the landing page promos as a carousel that swipes without end, and draws each promo card.
 * LandingPagePromosPagerSection gives the pager a very large page count and maps each page to a
 * promo by modulo. It maps the indicator back to the real promo count and runs an auto-advance
 * loop that pauses while the user drags. PromoWidget layers the title, an optional description and
 * a button over a cropped image, and sends clicks to LandingPageActions.onPromoClick. defaultPromo
 * builds a fixed register promo from string resources.
 */
package com.xm.app.home.landingpage.promos

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.trading.core.ui.databinding.BindableText
import com.xm.app.R
import com.xm.sharedui.components.Button
import com.xm.sharedui.theme.XmAppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Composable
fun LandingPagePromosPagerSection(
    state: PromosWidgetState,
    landingPageActions: LandingPageActions,
    modifier: Modifier = Modifier,
) {
    // Returning before anything is composed also keeps size from being zero, so the modulo
    // operations below never divide by zero.
    if (state.promos.isEmpty()) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth(1f)
                .height(400.dp)
                .background(XmAppTheme.currentColors.getBackground(), RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            val size = state.promos.size
            // Start in the middle of the "infinite" pager, aligned to the first promo
            val initialPage = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % size
            // Example: with 3 promos, Int.MAX_VALUE / 2 is 1073741823, which divides evenly by 3,
            // so initialPage is 1073741823 and 1073741823 % 3 = 0 shows the first promo. Starting
            // in the middle leaves room to swipe far in both directions.
            val pagerState: PagerState = rememberPagerState(initialPage = initialPage)
            val interactionSource = pagerState.interactionSource
            // True while the user's finger is dragging the pager; only the auto-scroll effect
            // below reads it.
            val isDraggedState = interactionSource.collectIsDraggedAsState()

            // Page indices run over the whole Int range, and each one wraps to a promo through
            // page % size, so the last promo is followed by the first again.
            HorizontalPager(
                count = Int.MAX_VALUE,
                state = pagerState,
                modifier = modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(XmAppTheme.currentColors.getPrimary(), RectangleShape)
                    .testTag("promos_pager"),
            ) { page ->
                PromoWidget(state.promos[page % size] , landingPageActions)
            }

            // Shows one dot per real promo; the mapping folds the huge page index into 0 until
            // size, and remember(size) rebuilds the lambda only when the promo count changes.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 12.dp),
                pageCount = size,
                pageIndexMapping = remember(size) { { page: Int -> page % size } },
                activeColor = XmAppTheme.currentColors.getOnBackground()
            )

            // Auto-scroll every 5 seconds while the user is not dragging
            LaunchedEffect(isDraggedState) {
                // The effect key is the State object itself, not its value, so a drag does not
                // restart the effect. snapshotFlow emits each change, and collectLatest cancels
                // the running loop when a new value arrives. A drag start stops the timer, and a
                // drag end starts a fresh 5-second wait.
                snapshotFlow { isDraggedState.value }
                    .collectLatest { isDragged: Boolean ->
                        if (isDragged) return@collectLatest
                        // Runs until collectLatest cancels it or the section leaves composition;
                        // the cancellation lands in delay, which sits outside runCatching.
                        while (true) {
                            delay(5000)
                            // An exception thrown by the scroll is swallowed here, so the loop
                            // keeps advancing on its 5-second schedule.
                            runCatching {
                                val nextPage =
                                    (pagerState.currentPage + 1) % pagerState.pageCount
                                pagerState.animateScrollToPage(nextPage)
                            }
                        }
                    }
            }
        }
    }
}

/**
 * Stacks the image and a text and button layer in one Box, so the text is drawn over the picture,
 * inset 16dp from each side of the pager page.
 */
@Composable
fun PromoWidget(promo: Promo, actions: LandingPageActions, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {

        // With no image the request is null and is passed to AsyncImage as the model unchanged.
        val imageRequest = promo.image?.let {
            ImageRequest.Builder(LocalContext.current)
                .data(it.url)
                .allowHardware(true)
                .build()
        }

        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
        )

        // The uneven padding (33dp at the bottom versus 23dp elsewhere) leaves room between the
        // button and the card's rounded bottom edge.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(start = 23.dp, top = 23.dp, end = 23.dp, bottom = 33.dp)
        ) {

            val (titleRef, descriptionRef, buttonRef) = createRefs()

            Text(
                text = promo.title.resolve(LocalContext.current),
                modifier = (if (promo.description != null) {
                    modifier.constrainAs(titleRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(descriptionRef.top)
                    }
                } else {
                    modifier.constrainAs(descriptionRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                })
                    .padding(top = 15.dp)
                    .fillMaxWidth(0.75f)
                    .testTag("promoTitleText"),
                color = XmAppTheme.currentColors.getOnBackground(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = XmAppTheme.currentTypography.screenTitleSmall.copy(fontWeight = FontWeight.Bold),
            )

            // A local copy lets the null check smart-cast for use inside the block.
            val description = promo.description
            if (description != null) {
                // If resolve yields null, an empty string is shown rather than skipping the Text.
                Text(
                    text = description.resolve(LocalContext.current) ?: "",
                    modifier = modifier
                        .constrainAs(descriptionRef) {
                            start.linkTo(parent.start)
                            top.linkTo(titleRef.bottom)
                        }
                        .padding(top = 15.dp)
                        .fillMaxWidth(0.75f)
                        .testTag("promoDescriptionText"),
                    color = XmAppTheme.currentColors.getOnBackground(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = XmAppTheme.currentTypography.bodyMedium,
                )
            }

            val context = LocalContext.current
            Button(
                text = promo.buttonText.resolve(context),
                modifier = modifier
                    .constrainAs(buttonRef) {
                        // Only the bottom is constrained, so the button sits at the bottom of the
                        // padded area with no horizontal link.
                        bottom.linkTo(parent.bottom)
                    }
                    .testTag("promos_button"),
                onClick = { actions.onPromoClick(promo) },
            )
        }
    }
}

/**
 * A fallback promo built only from string resources; the title resource is formatted with "$30",
 * and clicking it carries the REGISTER action.
 */
fun defaultPromo() = Promo(
    title = BindableText.ofResId(R.string.landing_page_welcome_promo_package_title, "$30"),
    description = BindableText.ofResId(R.string.landing_page_welcome_promo_package_description),
    buttonText = BindableText.ofResId(R.string.landing_page_welcome_promo_package_button_text),
    action = Promo.Action.REGISTER
)
