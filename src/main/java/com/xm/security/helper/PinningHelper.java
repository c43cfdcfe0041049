/*
 * Declares an empty public interface with no methods or constants.
 */
package com.xm.security.helper;

public interface PinningHelper {

}
