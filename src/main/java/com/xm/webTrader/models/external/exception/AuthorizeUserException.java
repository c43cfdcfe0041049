/*
 * Checked exception for a failed user authorization, with fixed severity 1 and a fixed
 * description.
 */
package com.xm.webTrader.models.external.exception;

import androidx.annotation.NonNull;

import com.xm.logger.models.WebTraderException;

public class AuthorizeUserException extends WebTraderException {
    public AuthorizeUserException() {
        // The message is empty, so the readable text comes from getDescription rather than
        // getMessage.
        super("");
    }

    @Override
    public final int getSeverity() {
        return 1;
    }

    @NonNull
    @Override
    public final String getDescription() {
        return "user is un-authorize";
    }

    @Override
    public final String toString() {
        return "AuthorizeUserException{} " + super.toString();
    }
}
