/*
 * Declares a public class in this package with no fields or methods.
 */
package com.syvavia.rxlifecycle.extension.java;

public class SingleExtension {
}
