/*
 * Marker interface with no members, bounding the variant types that selection forms and actions
 * accept.
 */
package com.trading.common.ui

interface FormVariant
