/*
 * The single shared key under which the form loader registers its cancellable loads.
 */
package com.xm.feature.password_update.domain

internal object APICancelId
