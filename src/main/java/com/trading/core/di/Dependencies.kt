package com.trading.core.di

/**
 * Marks a [Component] dependencies definition.
 */
interface Dependencies
