package com.garlador.plugins.ionic;

public class GarladorCapacitorVersion {

  /**
   * Bridge Library VERSION
   *
   * @return Bridge Library version.
   */
  public static String bridgeVersion() {
    // Hard-coded bridge version, returned exactly as written.
    return "1.1.24";
  }
}
