/*
 * Gson model holding the URI of a risk disclosure PDF.
 */
package com.xm.webTrader.models.internal.url

import com.google.gson.annotations.SerializedName

data class Assets(@SerializedName("pdfRiskDisclosureUri") val pdfRiskDisclosureUri: String)
