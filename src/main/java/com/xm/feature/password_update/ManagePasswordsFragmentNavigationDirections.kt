/*
 * Has no members; its empty companion only lets extension functions attach here.
 */
package com.xm.feature.password_update

class ManagePasswordsFragmentNavigationDirections private constructor() {
    companion object
}
