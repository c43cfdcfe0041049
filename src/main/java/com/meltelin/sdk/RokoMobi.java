/*
 * Holds the process-wide login data and exposes the user inside it through getUser, which reads
 * loginData.data.user.
 */
package com.meltelin.sdk;

import android.content.ContextWrapper;

class RokoMobi extends ContextWrapper {
    public static LoginData loginData;

    public static User getUser() {
        LoginData loginData2 = loginData;
        // getUser requires login data to have been stored first, as RokoLoginCallback does on a
        // successful login; otherwise it throws a NullPointerException.
        if (loginData2 == null) {
            throw null;
        }
        return loginData2.data.user;
    }

    protected RokoMobi() {
        super(null);
    }
}
