/*
 * Cancellation key tying the form loader's request to Close's cancel effect.
 */
package com.xm.feature.change_leverage.domain

object APICancelId
