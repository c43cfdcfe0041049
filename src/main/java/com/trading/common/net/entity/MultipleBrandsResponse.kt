/*
 * Serializable body carrying the eligible brand selections; the list field has no default, so it
 * must be present.
 */
package com.trading.common.net.entity

import kotlinx.serialization.Serializable

@Serializable
data class MultipleBrandsResponse(
  val eligibleBrands: List<BrandSelection>
)
