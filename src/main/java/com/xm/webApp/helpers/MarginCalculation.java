/*
 * Declares a class with no members; it holds no state and has no behavior.
 */
package com.xm.webapp.helpers;

public class MarginCalculation {

}
