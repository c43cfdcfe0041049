/*
 * Response callback whose onFailure acts only when the response's b field is neither 400 nor 401;
 * those two values return with no effect.
 */
package com.meltelin.sdk;

class RokoLogger$3 implements ResponseCallback {
    @Override
    public final void onSuccess(Object obj) {
        throw null;
    }

    @Override
    public final void onFailure(Object obj) {
        int i = ((Response) obj).b;
        if (i != 400 && i != 401) {
            throw null;
        }
    }
}
