/*
 * Declares Endpoint as a class with no members or behaviour.
 */
package com.xm.feature.client_support.data

class Endpoint
