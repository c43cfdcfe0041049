/*
 * Marker subtype of FormVariant that adds no members of its own.
 */
package com.trading.common.ui

interface ViewFormVariant : FormVariant
