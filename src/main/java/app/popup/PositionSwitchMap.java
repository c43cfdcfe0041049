/*
 * Builds a table turning each SOLPopupPosition constant's ordinal into a fixed case number from 1
 * to 9, so a switch can branch on these numbers whatever order the enum declares. It is filled
 * once, when the class initializes.
 */
package app.popup;

import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupPosition;

// Maps SOLPopupPosition ordinals to case indexes for switch statements.
public abstract class PositionSwitchMap {
    /**
     * Indexed by ordinal(); a slot keeps 0 when no case number was given, and 0 matches no case.
     */
    public static final int[] $SwitchMap$com$garlador$sdk$internal$persistence$models$websocket$response$popup$SOLPopupPosition;

    static {
        int[] iArr = new int[SOLPopupPosition.values().length];
        // Each store has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            iArr[SOLPopupPosition.TOP_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLPopupPosition.TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLPopupPosition.TOP_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLPopupPosition.MIDDLE_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLPopupPosition.MIDDLE_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLPopupPosition.MIDDLE_LEFT.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLPopupPosition.BOTTOM_RIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLPopupPosition.BOTTOM_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLPopupPosition.BOTTOM_LEFT.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$garlador$sdk$internal$persistence$models$websocket$response$popup$SOLPopupPosition = iArr;
    }
}
