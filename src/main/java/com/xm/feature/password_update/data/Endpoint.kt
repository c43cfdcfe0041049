/*
 * Can only be built from inside itself and declares nothing, so it serves only as a type name.
 */
package com.xm.feature.password_update.data

class Endpoint private constructor()
