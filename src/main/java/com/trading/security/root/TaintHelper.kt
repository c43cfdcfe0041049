/*
 * Declares TaintHelper as an empty class with no members, state or behavior.
 */
package com.trading.security.root

class TaintHelper
