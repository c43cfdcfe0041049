/*
 * Wraps a user-facing message string and builds one from a symbol's market status.
 */
package com.xm.webapp.models;

import android.content.Context;

import androidx.annotation.Nullable;

import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.webapp.R;


public class ErrorMessage {

    public final String message;

    public ErrorMessage(String error){
         message = error;
    }

    /**
     * Returns null for a null symbol or for any market status other than 2, 4 and 8. Each of those
     * three formats its own string resource with the symbol name, and status 4 also adds the
     * holiday description.
     */
    @Nullable
    public static ErrorMessage create(Context context, SymbolInfoModel symbol){
        if (symbol == null) return null;
        switch (symbol.getMarketStatus()){
            case 2:
                return new ErrorMessage(context.getString(R.string.binding_symbol_outside_trading_hours, symbol.getSymbolName()));
            case 4:
                return new ErrorMessage(context.getString(R.string.binding_symbol_holiday, symbol.getSymbolName(), symbol.getHolidayDescription()));
            case 8:
                return new ErrorMessage(context.getString(R.string.order_ticket_trading_disabled, symbol.getSymbolName()));
            default:
                return  null;
        }
    }

    @Override
    public String toString() {
        return "ErrorMessage{mErrorMessage='" + message + "'}";
    }
}
