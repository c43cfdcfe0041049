/*
 * Abstract base for checked exceptions that each report a severity, a non-null description and a
 * numeric code, plus a public, writable details string; subclasses must supply severity and
 * description.
 */
package com.xm.logger.models;

import androidx.annotation.NonNull;

public abstract class WebTraderException extends Exception {

    public String details;

    public WebTraderException(String message) {
        super(message);
    }

    /**
     * @return Severity level
     */
    public abstract int getSeverity();

    /**
     * @return Description of what happened
     */
    @NonNull
    public abstract String getDescription();

    /**
     * @return exception code
     */
    public int getCode() {
        // Subclasses that do not override this report code 1.
        return 1;
    }

    @Override
    public String toString() {
        return "WebTraderException{} " + super.toString();
    }
}
