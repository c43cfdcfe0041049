package com.xm.feature.landing_page

/**
 * Unique API Request Identifiers to make Cancel Request
 */
private object APICancelId
