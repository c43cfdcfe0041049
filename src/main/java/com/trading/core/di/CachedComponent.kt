/*
 * Empty marker interface that bounds the component types CachedComponentEnvironment works with.
 */
package com.trading.core.di

interface CachedComponent
