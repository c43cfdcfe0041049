package com.xm.webapp.helpers;

import android.content.Context;

import com.xm.webtraderutils.helpers.TextUtils;

public class ExceptionHelper extends com.xm.webtraderutils.helpers.ExceptionHelper {

    /**
     * An empty result means "show nothing". Callers get it for a null context, a null or empty
     * code, and the silenced codes below.
     */
    public static String getErrorMessage(final Context context, final String code) {
        // Checked before any lookup, so context is never dereferenced when null.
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
            return "";
        }
        // Authentication
        if ("errors.login.invalidCredentials".equals(code)) {
            return context.getString(2132083907);
        } else if ("errors.login.userAccountLocked".equals(code)) {
            return context.getString(2132083909);
        } else if ("errors.login.unsupportedVersion".equals(code)) {
            return context.getString(2132083908);
        } else if ("errors.login.accountArchived".equals(code)) {
            return context.getString(2132083901);
        } else if ("errors.login.accountClosed".equals(code)) {
            return context.getString(2132083902);
        } else if ("errors.login.accountDisabled".equals(code)) {
            return context.getString(2132083903);
        } else if ("errors.login.accountNotValidated".equals(code)) {
            return context.getString(2132083905);
        } else if ("errors.symbols.cannotOpenOrder".equals(code)) {
            return context.getString(2132083920);
        } else if ("errors.symbols.invalidPrice".equals(code)) {
            return context.getString(2132083921);
        } else if ("errors.symbols.invalidSLTP".equals(code)) {
            return context.getString(2132083922);
        } else if ("errors.network.user_blocked".equals(code)) {
            return context.getString(2132083914);
        } else if ("errors.orders.tp_sl_targets_not_valid".equals(code)) {
            return context.getString(2132083917);
        } else if ("errors.orders.invalid_volume".equals(code)) {
            return context.getString(2132083916);
        } else if ("errors.symbols.noMoney".equals(code)) {
            return context.getString(2132083924);
        } else if("errors.symbols.orderLimitReached".equals(code) || "errors.symbols.positionLimitReached".equals(code)) {
            return context.getString(2132083925);
        } else if ("errors.symbols.volumeLimitReached".equals(code)) {
            return context.getString(2132083928);
        } else if("error.watchlists.reachedMaximumSymbolCapacity".equals(code)) {
            return context.getString(2132083889);
        } else if ("errors.watchlists.nameIsInvalid".equals(code)) {
            return context.getString(2132083937);
        } else if ("errors.login.accountNotFound".equals(code)) {
            return context.getString(2132083902);
        } else if ("ERROR.INNER.NETWORK.SSL_PINNING".equals(code)) {
            return context.getString(2132083877);
        } else if ("ERROR.INNER.NO_INTERNET_CONNECTION".equals(code)) {
            return context.getString(2132083875);
        } else if ("errors.symbols.tradeNotFound".equals(code)) {
            return context.getString(2132083927);
        } else if ("errors.symbols.tradeDisabled".equals(code)) {
            return context.getString(2132083926);
        } else if ("errors.symbols.closeOnly".equals(code)) {
            return context.getString(2132083918);
        } else if ("ERROR.INNER.INVALID_QUANTITY".equals(code)) {
            return context.getString(2132085492);
        } else if ("errors.watchlists.watchlistNameExistsAlready".equals(code)) {
            return context.getString(2132083938);
        } else if ("errors.watchlists.watchlistLimitReached".equals(code)) {
            return context.getString(2132083939);
        } else if("errors.symbols.marketClosed".equals(code)) {
            return context.getString(2132083747);
        } else if("errors.login.accountIncompatibleWithAppId".equals(code)) {
            return context.getString(2132083904);
        } else if ("errors.login.tokens.expired".equals(code)) {
            return context.getString(2132083871);
        } else if ("errors.login.demoLoginOnRealCustomer".equals(code)) {
            return context.getString(2132083693);
        } else if ("errors.login.custom.countryBlocked".equals(code)) {
            return context.getString(2132083906);
        } else if("errors.login.invalidServerType".equals(code) || "errors.login.missingParameters".equals(code)
                || "errors.login.accountNotEligible".equals(code) || "errors.login.accountReadOnly".equals(code)
                || "errors.symbols.invalidOrderType".equals(code) || "errors.symbols.invalidSymbol".equals(code)
                || "errors.symbols.cannotFetchSymbolsTree".equals(code)
                || "ERROR.INNER.NO_URL_AVAILABLE".equals(code)
        ) {
            return context.getString(2132083876);
        }
        // Every non-empty, non-silenced code yields some message. Only the cases above return an
        // empty string.
        return context.getString(2132083876);
    }
}
