/*
 * Abstract, empty Dagger module class visible only inside this compilation module.
 */
package com.trading.core.ui.di.viewmodel

import dagger.Module

@Module
internal abstract class ViewModelFactoryModule
