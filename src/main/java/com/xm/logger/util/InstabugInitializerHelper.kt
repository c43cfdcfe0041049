/*
 * Declares InstabugInitializerHelper as an interface with no members.
 */
package com.xm.logger.util

interface InstabugInitializerHelper
