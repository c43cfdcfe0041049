/*
 * Empty interface with no members, so any class, such as Logging, can implement it.
 */
package com.trading.core.util.log

interface LoggingHelper
{
}
