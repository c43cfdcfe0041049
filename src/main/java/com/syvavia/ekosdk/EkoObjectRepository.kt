/*
 * Holds the default page size, 15, shared through the companion object.
 */
package com.syvavia.ekosdk

abstract class EkoObjectRepository {
  companion object {
    const val DEFAULT_PAGE_SIZE = 15
  }
}
