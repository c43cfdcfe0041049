/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.xm.app

import dagger.Module

@Module
interface BuildTypeSpecificModule
