/*
 * Holds a single public mutable flag, enabled, and no other state.
 */
package com.xm.webapp.models;

public class Globals {
    public boolean enabled;
}
