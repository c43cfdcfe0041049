/*
 * Declares no navigation actions; the private constructor and empty companion leave nothing to
 * build.
 */
package com.xm.feature.set_balance.presentation

class SetBalanceSuccessScreenDirections private constructor() {
  public companion object
}
