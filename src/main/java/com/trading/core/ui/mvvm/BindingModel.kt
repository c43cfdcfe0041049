/*
 * Empty marker interface, generic over a view state type, declaring no members.
 */
package com.trading.core.ui.mvvm

interface BindingModel<VIEW_STATE>
