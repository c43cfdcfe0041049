/*
 * Names two view events, attach and detach, as enum constants.
 */
package com.syvavia.rxlifecycle.extension

enum class ViewEvent {
    ATTACH,
    DETACH
}
