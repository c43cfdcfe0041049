/*
 * Declares a logger type that has no members of its own.
 */
package org.elvivik.diagnostics

interface Logger
