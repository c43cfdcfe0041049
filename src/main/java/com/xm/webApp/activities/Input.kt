/*
 * The only input case carries a pressed action-bar button's id.
 */
package com.xm.webapp.activities

sealed class  Input {
    data class OnPressActionBarButton(val actionId: Int): Input()
}
