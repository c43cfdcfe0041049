package com.xm.webapp.utils;

/**
 * Has no members; it holds no state and runs nothing.
 */
public class MigrationHelper {
}
