/*
 * A singleton with no members; only its identity can distinguish it.
 */
package com.xm.feature.authentication.domain

object APICancelId
