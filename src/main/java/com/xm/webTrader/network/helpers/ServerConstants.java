/*
 * Holds two marker annotations for server and account types, kept only in source and discarded at
 * compile time.
 */
package com.xm.webTrader.network.helpers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ServerConstants {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServerType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {}
}
