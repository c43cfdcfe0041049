/*
 * Holds a sort field, a deletion filter and nested paging limit and token.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class CommunityCategoriesQueryRequest(
  var sortBy: String? = null,
  var isDeleted: Boolean? = null,
  var options: CommunityCategoriesQueryOptions = CommunityCategoriesQueryOptions()
) {

  /**
   * The parent never holds null here, since it defaults to an empty instance.
   */
  data class CommunityCategoriesQueryOptions(
    var limit: Int? = null,
    var token: String? = null
  )
}
