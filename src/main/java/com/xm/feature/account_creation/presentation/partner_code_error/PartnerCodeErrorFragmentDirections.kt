/*
 * Holds navigation directions but declares no routes, only an empty companion object.
 */
package com.xm.feature.account_creation.presentation.partner_code_error

public class PartnerCodeErrorFragmentDirections private constructor() {
  public companion object
}
