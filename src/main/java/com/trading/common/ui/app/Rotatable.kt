/*
 * Empty marker interface that declares no members for types to implement.
 */
package com.trading.common.ui.app

interface Rotatable
