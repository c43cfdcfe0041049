/*
 * Declares ImageCompressor as a class with no members.
 */
package com.trading.core.util

class ImageCompressor
