/*
 * Marker type with no state, so instances compare by identity only.
 */
package com.trading.model

public class Restriction
