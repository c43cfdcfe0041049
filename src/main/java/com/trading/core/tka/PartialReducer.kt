/*
 * Marker interface with reducer-shaped type parameters but no members; its companion allows
 * extensions.
 */
package com.trading.core.tka

interface PartialReducer<out STATE : Any,
        ACTION,
        out LOCAL_ACTION : ACTION, in ENVIRONMENT : Any> {

    companion object

}
