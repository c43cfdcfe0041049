/*
 * Declares InstabugInitializer as an implementer of InstabugInitializerHelper, with no members of
 * its own.
 */
package com.xm.logger.util

class InstabugInitializer : InstabugInitializerHelper
