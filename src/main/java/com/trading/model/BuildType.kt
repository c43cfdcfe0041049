/*
 * Empty class with no members, so instances carry no data and are equal only to themselves.
 */
package com.trading.model

class BuildType
