/*
 * A stateless singleton with no members, whose one instance serves as a fixed identity value.
 */
package com.xm.feature.account_creation.domain

object APICancelId
