/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.xm.security.exception;

public class ExceptionHandler {

}
