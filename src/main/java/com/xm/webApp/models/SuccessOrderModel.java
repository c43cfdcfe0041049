/*
 * Declares an empty type with no fields or methods.
 */
package com.xm.webapp.models;

public class SuccessOrderModel {
}
