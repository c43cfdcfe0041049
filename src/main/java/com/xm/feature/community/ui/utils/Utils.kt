/*
 * Declares an empty Utils class with no members or behavior.
 */
package com.xm.feature.community.ui.utils

class Utils
