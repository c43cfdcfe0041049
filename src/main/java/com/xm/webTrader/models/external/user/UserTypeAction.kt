/*
 * Sealed base for actions on the user-type ReducerStore; it declares no subclasses here.
 */
package com.xm.webTrader.models.external.user

sealed class UserTypeAction
