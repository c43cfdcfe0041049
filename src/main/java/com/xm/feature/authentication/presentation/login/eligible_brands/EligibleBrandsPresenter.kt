package com.xm.feature.authentication.presentation.login.eligible_brands

/**
 * Receives the brand pair the user chose from the eligible-brands list.
 */
internal interface EligibleBrandsPresenter {
    fun onBrandSelected(brand: Pair<String, String>)
}
