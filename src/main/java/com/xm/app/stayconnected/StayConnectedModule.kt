/*
 * Empty Dagger module for the stay-connected feature, contributing no bindings.
 */
package com.xm.app.stayconnected

import dagger.Module

@Module
abstract class StayConnectedModule {
}
