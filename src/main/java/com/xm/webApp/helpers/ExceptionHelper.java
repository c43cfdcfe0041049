/*
 * Maps error codes to localized messages for display. An empty string comes back when there is no
 * context or code, and for a set of codes kept from the user. Known codes map to a matching string
 * resource, and several codes can share one message. Anything unrecognized gets the generic
 * technical-error message. Codes are compared exactly, so case and spelling must match.
 */
package com.xm.webapp.helpers;

import android.content.Context;

import com.xm.webapp.R;
import com.xm.webtraderutils.helpers.TextUtils;

public class ExceptionHelper extends com.xm.webtraderutils.helpers.ExceptionHelper {

    /**
     * Context is used only to resolve string resources, so any context that can load the app's
     * strings serves.
     */
    public static String getErrorMessage(final Context context, final String code) {
        // A null code also returns empty here, so the method never returns null and callers must
        // treat "" as nothing to show.
        if (context == null || TextUtils.isEmpty(code) || "".equals(code)) {
            return "";
        }

        // Don't show anything to user on those errors
        if ("errors.devices.cannotLoginUnregisteredDevice".equals(code)
                || "errors.devices.cannotLogoutUnregisteredDevice".equals(code)
                || "errors.watchlists.unknownWatchlistId".equals(code)
                || "errors.maxNumberOfConnectionsExceeded".equals(code)
                || "errors.systemUnderMaintenance".equals(code)
                || "errors.user.notValidated".equals(code)) {
            // Returning "" here makes these codes look the same to the caller as a missing code.
            return "";
        }
        // Authentication
        if ("errors.login.invalidCredentials".equals(code)) {
            // Each message is looked up at call time through the context's resources, so the text
            // follows the current app language.
            return context.getString(R.string.binding_error_invalid_credentials);
        } else if ("errors.login.userAccountLocked".equals(code)) {
            return context.getString(R.string.binding_error_account_locked);
        } else if ("errors.login.unsupportedVersion".equals(code)) {
            return context.getString(R.string.binding_error_unsupported_version);
        } else if ("errors.login.accountArchived".equals(code)) {
            return context.getString(R.string.binding_error_account_archived);
        } else if ("errors.login.accountClosed".equals(code)) {
            return context.getString(R.string.binding_error_account_closed);
        } else if ("errors.login.accountDisabled".equals(code)) {
            return context.getString(R.string.binding_error_account_disabled);
        } else if ("errors.login.accountNotValidated".equals(code)) {
            return context.getString(R.string.binding_error_account_not_validated);
        } else if ("errors.symbols.cannotOpenOrder".equals(code)) {
            return context.getString(R.string.binding_error_cannot_open_order);
        } else if ("errors.symbols.invalidPrice".equals(code)) {
            return context.getString(R.string.binding_error_invalid_price);
        } else if ("errors.symbols.invalidSLTP".equals(code)) {
            return context.getString(R.string.binding_error_invalid_sl_tp);
        } else if ("errors.network.user_blocked".equals(code)) {
            return context.getString(R.string.binding_error_user_blocked);
        } else if ("errors.orders.tp_sl_targets_not_valid".equals(code)) {
            return context.getString(R.string.binding_error_invalid_targets);
        } else if ("errors.orders.invalid_volume".equals(code)) {
            return context.getString(R.string.binding_error_invalid_volume);
        } else if ("errors.symbols.noMoney".equals(code)) {
            return context.getString(R.string.binding_error_no_money);
        } else if("errors.symbols.orderLimitReached".equals(code) || "errors.symbols.positionLimitReached".equals(code)) {
            return context.getString(R.string.binding_error_order_limit);
        } else if ("errors.symbols.volumeLimitReached".equals(code)) {
            return context.getString(R.string.binding_error_volume_limit);
        } else if("error.watchlists.reachedMaximumSymbolCapacity".equals(code)) {
            return context.getString(R.string.binding_error_watchlist_full);
        } else if ("errors.watchlists.nameIsInvalid".equals(code)) {
            return context.getString(R.string.binding_error_watchlist_name_invalid);
        } else if ("errors.login.accountNotFound".equals(code)) {
            return context.getString(R.string.binding_error_account_closed);
        } else if ("ERROR.INNER.NETWORK.SSL_PINNING".equals(code)) {
            return context.getString(R.string.binding_error_secure_connection);
        } else if ("ERROR.INNER.NO_INTERNET_CONNECTION".equals(code)) {
            return context.getString(R.string.binding_error_no_internet);
        } else if ("errors.symbols.tradeNotFound".equals(code)) {
            return context.getString(R.string.binding_error_trade_not_found);
        } else if ("errors.symbols.tradeDisabled".equals(code)) {
            return context.getString(R.string.binding_error_trade_disabled);
        } else if ("errors.symbols.closeOnly".equals(code)) {
            return context.getString(R.string.binding_error_close_only);
        } else if ("ERROR.INNER.INVALID_QUANTITY".equals(code)) {
            return context.getString(R.string.binding_error_invalid_quantity);
        } else if ("errors.watchlists.watchlistNameExistsAlready".equals(code)) {
            return context.getString(R.string.binding_error_watchlist_name_exists);
        } else if ("errors.watchlists.watchlistLimitReached".equals(code)) {
            return context.getString(R.string.binding_error_watchlist_limit);
        } else if("errors.symbols.marketClosed".equals(code)) {
            return context.getString(R.string.order_ticket_market_closed);
        } else if("errors.login.accountIncompatibleWithAppId".equals(code)) {
            return context.getString(R.string.binding_error_account_incompatible);
        } else if ("errors.login.tokens.expired".equals(code)) {
            return context.getString(R.string.binding_error_session_expired);
        } else if ("errors.login.demoLoginOnRealCustomer".equals(code)) {
            return context.getString(R.string.binding_error_demo_login_on_real);
        } else if ("errors.login.custom.countryBlocked".equals(code)) {
            return context.getString(R.string.binding_error_country_blocked);
        } else if("errors.login.invalidServerType".equals(code) || "errors.login.missingParameters".equals(code)
                || "errors.login.accountNotEligible".equals(code) || "errors.login.accountReadOnly".equals(code)
                || "errors.symbols.invalidOrderType".equals(code) || "errors.symbols.invalidSymbol".equals(code)
                || "errors.symbols.cannotFetchSymbolsTree".equals(code)
                || "ERROR.INNER.NO_URL_AVAILABLE".equals(code)
        ) {
            return context.getString(R.string.mfa_technical_error);
        }
        // Any code not matched above gets the generic technical-error message rather than an empty
        // string, so unknown errors are still shown to the user.
        return context.getString(R.string.mfa_technical_error);
    }
}
