/*
 * A file-private singleton whose only property is its identity.
 */
package com.xm.feature.account_creation.domain

private object VerifyEmailCancelId
