/*
 * Declares SignatureHelper as an empty class with no members, state or behavior.
 */
package com.trading.security.signature

class SignatureHelper
