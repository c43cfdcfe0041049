/*
 * Declares an empty feature-flag repository contract with no members.
 */
package com.xm.logger

interface FeatureFlagRepository {

}
