/*
 * Plain holder of a single string value.
 */
package com.meltelin.sdk;

class Settings {
    public String value;
}
