/*
 * Groups account-creation events into abstract families under one base, where each family holds
 * singleton objects that hand a fixed event string to Event. Only BasicProfile takes a nullable
 * value, and its InitiationV2 and SuccessV2 classes pass null. AdvancedProfile and RealAccount
 * hold objects with identical strings, real_v2_account_initiation and real_v2_account_success, so
 * the objects in either family send the same event value.
 */
package com.xm.analytics

/**
 * Keeps value nullable so that BasicProfile can forward null; every other family requires a
 * non-null String.
 */
abstract class AccountCreationEvent(
  value: String?,
) : Event(value) {

  abstract class AccountConversion constructor(
    value: String,
  ): AccountCreationEvent(value) {

    object DemoInitiation: AccountConversion(value = "demo_account_conversion_initiation")
    object DemoSuccess: AccountConversion(value = "demo_account_conversion_success")
    object RealInitiation: AccountConversion(value = "real_account_conversion_initiation")
    object RealSuccess: AccountConversion(value = "real_account_conversion_success")
  }

  abstract class AdditionalAccount constructor(
    value: String,
  ): AccountCreationEvent(value) {

    object DemoInitiationV2: AdditionalAccount(value = "additional_demo_v2_account_initiation")
    object DemoSuccessV2: AdditionalAccount(value = "additional_demo_v2_account_success")
    object RealV2Initiation: AdditionalAccount(value = "additional_real_v2_account_initiation")
    object RealV2Success: AdditionalAccount(value = "additional_real_v2_account_success")
  }

  abstract class AdvancedProfile constructor(
    value: String,
  ): AccountCreationEvent(value) {

    object InitiationV2: AdvancedProfile(value = "real_v2_account_initiation")
    object SuccessV2: AdvancedProfile(value = "real_v2_account_success")
  }

  abstract class BasicProfile constructor(
    value: String?,
  ): AccountCreationEvent(value) {

    object Initiation: BasicProfile(value = "basic_profile_initiation")
    /**
     * The class is final and its constructor is protected, so it can be constructed only from
     * within its own body.
     */
    class InitiationV2 protected constructor(
    ): BasicProfile(value = null)
    object Success: BasicProfile(value = "basic_profile_success")
    object SuccessVerified: BasicProfile(value = "basic_profile_success_verified")
    /**
     * Like InitiationV2, this class is final with a protected constructor and forwards a null
     * value.
     */
    class SuccessV2 protected constructor(
    ): BasicProfile(value = null)
  }

  abstract class RealAccount constructor(
    value: String,
  ): AccountCreationEvent(value) {

    object RealV2Initiation: RealAccount(value = "real_v2_account_initiation")
    object RealV2Success: RealAccount(value = "real_v2_account_success")
  }
}
