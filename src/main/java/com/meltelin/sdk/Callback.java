/*
 * Two-method callback that reports either a typed failure or a typed success.
 */
package com.meltelin.sdk;

interface Callback<SUCCESS, FAILURE> {
    void onFailure(FAILURE failure);

    void onSuccess(SUCCESS success);
}
