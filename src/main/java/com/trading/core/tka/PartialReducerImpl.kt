/*
 * An empty implementation of PartialReducer with every type parameter set to Any.
 */
package com.trading.core.tka

class PartialReducerImpl : PartialReducer<Any, Any, Any, Any>
