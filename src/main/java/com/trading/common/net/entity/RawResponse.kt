/*
 * Open class with no members, so other types can extend it.
 */
package com.trading.common.net.entity

open class RawResponse
