package com.xm.webapp.fragment

/** The watchlists' Trading Central eligibility sheet: what its deposit button does. */
typealias OwnerProvider = () -> Unit
