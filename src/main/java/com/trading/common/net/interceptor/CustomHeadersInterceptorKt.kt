/*
 * Name of the header under which each request carries its generated id.
 */
package com.trading.common.net.interceptor

const val HEADER_REQUEST_ID = "x-request-id"
