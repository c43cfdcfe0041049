package com.xm.app.di

import dagger.Module

/**
 * Declares no bindings, so including this module adds nothing to the component.
 */
@Module
interface MobileServiceModule
