/*
 * Null-safe equality: true for the same reference (both null included), else first.equals(second)
 * when first is non-null.
 */
package com.github.davidmoten.guavamini;

public final class Objects {

  public static boolean equal(Object first, Object second) {
    return first == second || (first != null && first.equals(second));
  }
}
