/*
 * Checked exception for interrupted initialisation, with fixed severity 3, a fixed description and
 * a null message.
 */
package com.xm.webTrader.models.external.exception;

import androidx.annotation.NonNull;

import com.xm.logger.models.WebTraderException;

public class InitialisationInterruptedException extends WebTraderException {

    /**
     * Protected, so only subclasses or code in this package can construct it.
     */
    protected InitialisationInterruptedException() {
        super(null);
    }

    @Override
    public final int getSeverity() {
        return 3;
    }

    @NonNull
    @Override
    public final String getDescription() {
        return "Could not initialise the class";
    }
}
