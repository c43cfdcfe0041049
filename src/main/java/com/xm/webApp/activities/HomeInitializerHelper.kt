package com.xm.webapp.activities

/**
 * Declares no members; the empty companion lets extensions be declared on the type itself.
 */
interface HomeInitializerHelper {

    companion object
}
