/*
 * Key shared by the form load's cancellable and Close's cancel effect.
 */
package com.xm.feature.set_balance.domain

internal object APICancelId
