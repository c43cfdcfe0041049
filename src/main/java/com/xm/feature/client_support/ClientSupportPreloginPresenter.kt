package com.xm.feature.client_support

/**
 * Declares no members. Being internal, it is visible only inside this module.
 */
internal interface ClientSupportPreloginPresenter
