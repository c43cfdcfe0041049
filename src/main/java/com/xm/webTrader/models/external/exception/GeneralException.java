/*
 * Catch-all checked exception that pairs a message with a non-null internal message, which serves
 * as its description; severity is 0 only for the no-internet-connection message and 3 otherwise.
 */
package com.xm.webTrader.models.external.exception;

import androidx.annotation.NonNull;

import com.xm.logger.models.WebTraderException;

public class GeneralException extends WebTraderException {
    @NonNull
    public final String mInternalMessage;

    /**
     * This form leaves the message empty, so getSeverity returns 3.
     */
    public GeneralException(@NonNull String internalMessage) {
        super("");
        mInternalMessage = internalMessage;
    }

    public GeneralException(String message, @NonNull String internalMessage) {
        super(message);
        mInternalMessage = internalMessage;
    }

    @Override
    public final int getSeverity() {
        // The constant comes first so a null message yields false instead of throwing; for
        // example, message "ERROR.INNER.NO_INTERNET_CONNECTION" gives 0 and "timeout" gives 3.
        if ("ERROR.INNER.NO_INTERNET_CONNECTION".equals(getMessage())) {
            return 0;
        }

        return 3;
    }

    @NonNull
    @Override
    public final String getDescription() {
        return mInternalMessage;
    }

    @Override
    public final String toString() {
        return "GeneralException{" +
                "mInternalMessage='" + mInternalMessage + '\'' +
                "} " + super.toString();
    }

    @NonNull
    public static GeneralException createForInvestigation() {
        // The internal message is fixed and the public message is empty.
        return new GeneralException("Need Investigation");
    }
}
