/*
 * Pairs an interest with its list position and selected state.
 */
package com.xm.feature.community.ui.components

import com.xm.feature.community.data.response.Interest

data class InterestItem(val position: Int, val interest: Interest, val selected: Boolean)
