/*
 * Holds the URL settings Gson maps from JSON: domain, members area, registration forms, website,
 * API state and assets.
 */
package com.xm.webTrader.models.internal.url

import com.google.gson.annotations.SerializedName

data class UrlInformation(
    @SerializedName("domainInformation")
    val domainInformation: DomainInformation,
    @SerializedName("membersArea")
    val membersArea: MembersArea,
    @SerializedName("registrationForms")
    private val registrationForms: RegistrationForms,
    @SerializedName("website")
    val website: Website,
    @SerializedName("apiState")
    val apiState: ApiState,
    @SerializedName("assets")
    private val _assets: Assets?,
) {
    /**
     * When the JSON has no assets, builds an Assets from the website's base path instead.
     */
    val assets: Assets
        get() = _assets ?: Assets(website.basePathUrl)
}
