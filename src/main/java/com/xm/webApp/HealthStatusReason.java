/*
 * Defines three health reason constants, OK, NOK and MAINTENANCE, which are carried as protobuf
 * lite enum numbers 0, 1 and 2. forNumber holds the one mapping from number to constant. The value
 * map and the verifier both delegate to it, so they agree on which numbers exist.
 */
package com.xm.webApp;

/**
 * Protobuf enum {@code com.xm.webApp.HealthStatusReason}
 */
public enum HealthStatusReason
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>OK = 0;</code>
   */
  OK(0),
  /**
   * <code>NOK = 1;</code>
   */
  NOK(1),
  /**
   * <code>MAINTENANCE = 2;</code>
   */
  MAINTENANCE(2),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Unknown numbers give null rather than an exception; for example, forNumber(3) returns null.
   */
  public static HealthStatusReason forNumber(int value) {
    switch (value) {
      case 0: return OK;
      case 1: return NOK;
      case 2: return MAINTENANCE;
      default: return null;
    }
  }

  // Looks up constants by their wire number.
  private static final com.google.protobuf.Internal.EnumLiteMap<
      HealthStatusReason> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<HealthStatusReason>() {
          @Override
          public final HealthStatusReason findValueByNumber(int number) {
            return HealthStatusReason.forNumber(number);
          }
        };

  public static final class HealthStatusReasonVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new HealthStatusReasonVerifier();
          @Override
          public final boolean isInRange(int number) {
            // Accepts exactly the numbers that forNumber maps, so 2 passes and 3 fails.
            return HealthStatusReason.forNumber(number) != null;
          }
        };

  public final int value;

  private HealthStatusReason(int value) {
    this.value = value;
  }
}
