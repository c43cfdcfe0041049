/*
 * Declares an injectable class with no members, scoped as a singleton by the injector.
 */
package com.xm.feature.community.core

import javax.inject.Singleton

@Singleton
class TimeProvider @javax.inject.Inject constructor()
