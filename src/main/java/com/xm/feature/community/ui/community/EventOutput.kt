/*
 * Closed set of one-shot outputs; its only case is an error carrying no payload.
 */
package com.xm.feature.community.ui.community

sealed interface EventOutput {

    data object ErrorEvent : EventOutput
}
