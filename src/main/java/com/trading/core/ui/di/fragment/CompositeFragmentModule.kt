/*
 * Empty Dagger module interface, visible only inside this compilation module.
 */
package com.trading.core.ui.di.fragment

import dagger.Module

@Module
internal interface CompositeFragmentModule
