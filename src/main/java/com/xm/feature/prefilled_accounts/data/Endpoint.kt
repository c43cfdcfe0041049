/*
 * Declares a private class with no members, visible only in this file.
 */
package com.xm.feature.prefilled_accounts.data

private class Endpoint {
}
