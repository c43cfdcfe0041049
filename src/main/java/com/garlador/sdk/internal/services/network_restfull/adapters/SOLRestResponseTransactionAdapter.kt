/*
 * Reads a transaction response made of a single scalar into SOLRestResponseTransaction, storing it
 * as hashedSubscriberId.
 */
package com.garlador.sdk.internal.services.network_restfull.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.internal.persistence.models.rest.response.SOLRestResponseTransaction

internal class SOLRestResponseTransactionAdapter: TypeAdapter<SOLRestResponseTransaction?>() {
    override fun read(reader: JsonReader): SOLRestResponseTransaction? {
        // Text that is not a whole number falls back to 0, so "123" gives 123 and "abc" gives 0.
        val id = reader.nextString()?.toLongOrNull() ?: 0L
        return SOLRestResponseTransaction(hashedSubscriberId = id)
    }

    override fun write(writer: JsonWriter?, value: SOLRestResponseTransaction?) {

    }
}
