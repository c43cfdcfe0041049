/*
 * Declares an empty generic interface with no members.
 */
package com.xm.webTrader.network

interface Next<T>
