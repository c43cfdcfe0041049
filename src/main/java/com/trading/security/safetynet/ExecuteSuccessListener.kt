/*
 * Receives the AttestationResponse from a successful SafetyNet attestation task and reads its
 * jwsResult, the signed attestation token as a string, into a local value.
 */
package com.trading.security.safetynet

import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Reads the JWS result of a successful attestation.
 */
internal class ExecuteSuccessListener : OnSuccessListener<SafetyNetApi.AttestationResponse> {
    override fun onSuccess(attestationResponse: SafetyNetApi.AttestationResponse) {
        val result = attestationResponse.jwsResult
    }
}
