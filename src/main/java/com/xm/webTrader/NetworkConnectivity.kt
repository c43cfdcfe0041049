/*
 * Declares an interface with no members to implement.
 */
package com.xm.webTrader

interface NetworkConnectivity
