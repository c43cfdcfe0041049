/*
 * Generic interface typing a view model by state, action and effect, with no members.
 */
package com.trading.core.ui.mvvm

interface ViewModel<VIEW_STATE, VIEW_ACTION, VIEW_EFFECT>
