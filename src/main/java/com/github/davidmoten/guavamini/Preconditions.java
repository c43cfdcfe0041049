/*
 * Guard helpers: each throws with the caller's message when its check fails and otherwise returns
 * without effect.
 */
package com.github.davidmoten.guavamini;

public final class Preconditions {

  public static void checkArgument(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  /**
   * Throws NullPointerException here, not IllegalArgumentException.
   */
  public static void checkNotNull(Object reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
  }
}
