package com.xm.feature.set_balance

class SetBalanceNavigationDirections {
    /**
     * Lets extension members be called as SetBalanceNavigationDirections.name.
     */
    companion object
}
