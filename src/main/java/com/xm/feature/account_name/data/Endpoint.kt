/*
 * Internal class with no members and no constructor parameters.
 */
package com.xm.feature.account_name.data

internal class Endpoint
