/*
 * Converts the feature-layer landing page data into the home screen's LandingPageData. Each promo
 * gets any "{amount}" placeholder in its title and subtitle filled with the formatted currency
 * amount, with fraction digits set to zero. It is then wrapped in literal bindable text and
 * skipped if its action matches no Promo.Action. Up and down movers pass unchanged into
 * BigMoverWidgetState.
 */
package com.xm.app.home.landingpage

import com.trading.core.ui.databinding.BindableText
import com.xm.app.home.landingpage.promos.BigMoverWidgetState
import com.xm.app.home.landingpage.promos.Promo
import com.xm.app.home.landingpage.promos.PromosWidgetState
import com.xm.webapp.ui.uimodels.isNotNullOrEmpty
import com.xm.webapp.utils.views.NumberUi
import timber.log.Timber

internal fun com.xm.feature.landing_page.LandingPageData.toLandingPageData(): LandingPageData =
	LandingPageData(
		promos = promos
			.mapNotNull { promo ->
				val amount = promo.amount
				val currency = promo.currency
				// Substitution needs both amount and currency to be non-null. Otherwise the title
				// is kept as given, placeholder included.
				val title = if (amount != null && currency != null) {
					promo.title.replace(
						oldValue = "{amount}",
						newValue = NumberUi.ofCurrency(currency, amount)
							.apply { setFractionDigits(0, 0) }
							.getAsString()
					)
				} else promo.title
				// An empty subtitle becomes null, so no subtitle is bound. A non-empty one follows
				// the same substitution rule as the title.
				val subtitle = promo.subtitle
					?.takeIf { it.isNotNullOrEmpty() }
					?.let { text ->
						if (amount != null && currency != null) {
							text.replace(
								oldValue = "{amount}",
								newValue = NumberUi.ofCurrency(currency, amount)
									.apply { setFractionDigits(0, 0) }
									.getAsString()
							)
						} else text
					}
				// An unknown action value is logged and makes mapNotNull return null, so only that
				// promo is dropped from the list.
				com.xm.app.home.landingpage.promos.Promo(
					title = BindableText.ofLiteral(title),
					subtitle = subtitle?.let { BindableText.ofLiteral(it) },
					description = promo.description?.let { BindableText.ofLiteral(it) },
					action = Promo.Action.values()
						.firstOrNull { it.value == promo.action }
						.also { action ->
							if (action == null) Timber.e("Invalid action type: ${promo.action}")
						} ?: return@mapNotNull null,
					image = Promo.Image.Remote(promo.image),
					clickUrl = promo.clickUrl,
					currency = promo.currency,
					amount = promo.amount,
				)
			}
			.let { PromosWidgetState(it) },
		bigMovers = BigMoverWidgetState(upMovers, downMovers)
	)
