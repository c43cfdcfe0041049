/*
 * Declares Endpoint, a class with no members.
 */
package com.xm.feature.set_balance.data

class Endpoint
