/*
 * Two submit kinds, PRIMARY and SECONDARY, carried by SubmitCallData.
 */
package com.trading.feature.remoteform.domain.form

enum class SubmitType {
    PRIMARY, SECONDARY
}
