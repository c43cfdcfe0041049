/*
 * A stateless single-instance UserTypeAction, separate from the ToLive subtypes.
 */
package com.xm.webTrader.models.external.user

object ToDemo : UserTypeAction()
