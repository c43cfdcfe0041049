/*
 * Checked exception for a failed order creation, with fixed severity 1 and a description taken
 * from the exception message.
 */
package com.xm.webTrader.models.external.exception;

import androidx.annotation.NonNull;

import com.xm.logger.models.WebTraderException;

public class CreateOrderException extends WebTraderException {

    /**
     * Protected, so only subclasses or code in this package can create it.
     */
    protected CreateOrderException() {
        super(null);
    }

    @Override
    public final int getSeverity() {
        return 1;
    }

    @NonNull
    @Override
    public final String getDescription() {
        // Returns the message given to the superclass constructor.
        return getMessage();
    }

    @Override
    public final String toString() {
        return "CreateOrderException{} " + super.toString();
    }
}
