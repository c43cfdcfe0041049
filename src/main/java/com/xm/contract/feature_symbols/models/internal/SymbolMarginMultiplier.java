/*
 * Holds sixteen margin multipliers that Gson fills from JSON: initial and maintenance values for
 * market, limit, stop and stop-limit orders, each for the long and the short side. Several JSON
 * keys spell out "Initial" while the fields shorten it to "Init", so the @SerializedName values,
 * not the field names, must match the payload. Callers read most values through the getters and
 * can overwrite any of them through the setters, and toString prints every field.
 */
package com.xm.contract.feature_symbols.models.internal;

import com.google.gson.annotations.SerializedName;

/**
 * No field has an initializer, so a multiplier whose key is missing from the payload stays 0.0
 * after parsing, which looks the same as an explicit zero.
 */
public class SymbolMarginMultiplier {

  /**
   * Gson binds the JSON key mInitialLimitLong here, so renaming the field is harmless, but
   * changing the annotation stops existing payloads from filling it.
   */
  @SerializedName("mInitialLimitLong")
  private double mInitLimitLong;

  @SerializedName("mInitialLimitShort")
  private double mInitLimitShort;

  @SerializedName("mInitialMarketLong")
  private double mInitMarketLong;

  @SerializedName("mInitialMarketShort")
  private double mInitMarketShort;

  @SerializedName("mInitialStopLong")
  private double mInitStopLong;

  @SerializedName("mInitialStopShort")
  private double mInitStopShort;

  /**
   * The two stop-limit multipliers are written by their setters and printed by toString, but no
   * getter in this class returns them.
   */
  @SerializedName("mInitialStopLimitLong")
  private double mInitStopLimitLong;

  @SerializedName("mInitialStopLimitShort")
  private double mInitStopLimitShort;

  /**
   * Maintenance keys match the field names exactly, unlike the initial ones above.
   */
  @SerializedName("mMaintenanceMarketLong")
  private double mMaintenanceMarketLong;

  @SerializedName("mMaintenanceMarketShort")
  private double mMaintenanceMarketShort;

  @SerializedName("mMaintenanceLimitLong")
  private double mMaintenanceLimitLong;

  @SerializedName("mMaintenanceLimitShort")
  private double mMaintenanceLimitShort;

  @SerializedName("mMaintenanceStopLong")
  private double mMaintenanceStopLong;

  @SerializedName("mMaintenanceStopShort")
  private double mMaintenanceStopShort;

  @SerializedName("mMaintenanceStopLimitLong")
  private double mMaintenanceStopLimitLong;

  @SerializedName("mMaintenanceStopLimitShort")
  private double mMaintenanceStopLimitShort;

  /**
   * Gson can create the object through this constructor and then write the parsed values into the
   * fields, so every multiplier is 0.0 until that happens.
   */
  public SymbolMarginMultiplier() {
  }

  /**
   * The int argument is ignored, so the result is the same as from the no-argument constructor,
   * with all sixteen values at 0.0.
   */
  public SymbolMarginMultiplier(int i) {
  }

  /**
   * Getters return the stored value with no checks, so negative values from the payload pass
   * through unchanged.
   */
  public final double getInitLimitLong() {
    return mInitLimitLong;
  }

  public final double getInitLimitShort() {
    return mInitLimitShort;
  }

  public final double getInitMarketLong() {
    return mInitMarketLong;
  }

  public final double getInitMarketShort() {
    return mInitMarketShort;
  }

  public final double getInitStopLong() {
    return mInitStopLong;
  }

  public final double getInitStopShort() {
    return mInitStopShort;
  }

  public final double getMaintenanceLimitLong() {
    return mMaintenanceLimitLong;
  }

  public final double getMaintenanceLimitShort() {
    return mMaintenanceLimitShort;
  }

  public final double getMaintenanceMarketLong() {
    return mMaintenanceMarketLong;
  }

  public final double getMaintenanceMarketShort() {
    return mMaintenanceMarketShort;
  }

  public final double getMaintenanceStopLong() {
    return mMaintenanceStopLong;
  }

  public final double getMaintenanceStopShort() {
    return mMaintenanceStopShort;
  }

  /**
   * Each setter overwrites one field without validation, and no other field is derived from it, so
   * values can be changed independently and in any order.
   */
  public final void setInitLimitLong(final double initLimitLong) {
    mInitLimitLong = initLimitLong;
  }

  public final void setInitLimitShort(final double initLimitShort) {
    mInitLimitShort = initLimitShort;
  }

  public final void setInitMarketLong(final double initMarketLong) {
    mInitMarketLong = initMarketLong;
  }

  public final void setInitMarketShort(final double initMarketShort) {
    mInitMarketShort = initMarketShort;
  }

  public final void setInitStopLimitLong(final double initStopLimitLong) {
    mInitStopLimitLong = initStopLimitLong;
  }

  public final void setInitStopLimitShort(final double initStopLimitShort) {
    mInitStopLimitShort = initStopLimitShort;
  }

  public final void setInitStopLong(final double initStopLong) {
    mInitStopLong = initStopLong;
  }

  public final void setInitStopShort(final double initStopShort) {
    mInitStopShort = initStopShort;
  }

  public final void setMaintenanceLimitLong(final double maintenanceLimitLong) {
    mMaintenanceLimitLong = maintenanceLimitLong;
  }

  public final void setMaintenanceLimitShort(final double maintenanceLimitShort) {
    mMaintenanceLimitShort = maintenanceLimitShort;
  }

  public final void setMaintenanceMarketLong(final double maintenanceMarketLong) {
    mMaintenanceMarketLong = maintenanceMarketLong;
  }

  public final void setMaintenanceMarketShort(final double maintenanceMarketShort) {
    mMaintenanceMarketShort = maintenanceMarketShort;
  }

  public final void setMaintenanceStopLong(final double maintenanceStopLong) {
    mMaintenanceStopLong = maintenanceStopLong;
  }

  public final void setMaintenanceStopShort(final double maintenanceStopShort) {
    mMaintenanceStopShort = maintenanceStopShort;
  }

  public final void setMaintenanceStopLimitLong(final double maintenanceStopLimitLong) {
    mMaintenanceStopLimitLong = maintenanceStopLimitLong;
  }

  public final void setMaintenanceStopLimitShort(final double maintenanceStopLimitShort) {
    mMaintenanceStopLimitShort = maintenanceStopLimitShort;
  }

  /**
   * Market multipliers are printed before limit ones, which is not the declaration order, so match
   * log entries by label rather than by position.
   */
  @Override
  public final String toString() {
    return "SymbolMarginMultiplier{"
      + "mInitMarketLong=" + mInitMarketLong
      + ", mInitMarketShort=" + mInitMarketShort
      + ", mInitLimitLong=" + mInitLimitLong
      + ", mInitLimitShort=" + mInitLimitShort
      + ", mInitStopLong=" + mInitStopLong
      + ", mInitStopShort=" + mInitStopShort
      + ", mInitStopLimitLong=" + mInitStopLimitLong
      + ", mInitStopLimitShort=" + mInitStopLimitShort
      + ", mMaintenanceMarketLong=" + mMaintenanceMarketLong
      + ", mMaintenanceMarketShort=" + mMaintenanceMarketShort
      + ", mMaintenanceLimitLong=" + mMaintenanceLimitLong
      + ", mMaintenanceLimitShort=" + mMaintenanceLimitShort
      + ", mMaintenanceStopLong=" + mMaintenanceStopLong
      + ", mMaintenanceStopShort=" + mMaintenanceStopShort
      + ", mMaintenanceStopLimitLong=" + mMaintenanceStopLimitLong
      + ", mMaintenanceStopLimitShort=" + mMaintenanceStopLimitShort
      + '}';
  }
}
