/*
 * Declares no navigation actions, only an empty companion object for this fragment.
 */
package com.xm.feature.account_creation.presentation.convert

internal class ConvertedFragmentDirections private constructor() {
    companion object
}
