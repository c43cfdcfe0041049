/*
 * Defines no navigation actions out of the error screen, and its private constructor prevents any
 * instances.
 */
package com.xm.feature.set_balance.presentation

public class SetBalanceErrorScreenDirections private constructor() {
  public companion object
}
