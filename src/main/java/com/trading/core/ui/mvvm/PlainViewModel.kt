/*
 * Abstract CommonViewModel subtype that adds no members and keeps its three type parameters.
 */
package com.trading.core.ui.mvvm

abstract class PlainViewModel<VIEW_STATE : Any, VIEW_ACTION, VIEW_EFFECT> : CommonViewModel<VIEW_STATE, VIEW_ACTION, VIEW_EFFECT>()
