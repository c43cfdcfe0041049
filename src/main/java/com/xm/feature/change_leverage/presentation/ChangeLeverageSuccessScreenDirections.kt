/*
 * The private constructor prevents instances, and the companion object declares no directions.
 */
package com.xm.feature.change_leverage.presentation

class ChangeLeverageSuccessScreenDirections private constructor() {
  companion object {
  }
}
