/*
 * Declares the Retrofit request for the symbol tree, returned as a Single that emits one result or
 * an error.
 */
package com.xm.feature.symbols.data.network

import com.xm.feature.symbols.data.network.entities.SymbolTreeData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface SymbolsApi {

    /**
     * The dollar signs are escaped, so Kotlin applies no string templates to these header values.
     */
    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "tp-trading-account-id:\$\$tradingAccountId\$\$"
    )

    @GET(Endpoint.GET_SYMBOL_TREE)
    fun getSymbolTree(
    ): Single<SymbolTreeData>

}
