/*
 * Builds a table turning each SOLTransitionTypes constant's ordinal into a fixed case number from
 * 1 to 8, so a switch can branch on these numbers whatever order the enum declares. It is filled
 * once, when the class initializes.
 */
package popup;

import com.garlador.sdk.internal.persistence.models.websocket.response.popup.transition.SOLTransitionTypes;

// Maps SOLTransitionTypes ordinals to case indexes for switch statements.
public abstract class TransitionSwitchMap {
    /**
     * Indexed by ordinal(); constants without an entry read 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$garlador$sdk$internal$persistence$models$websocket$response$popup$transition$SOLTransitionTypes;

    static {
        // Sized from values(), so every constant has a slot.
        int[] iArr = new int[SOLTransitionTypes.values().length];
        // Each store has its own try, so a constant absent at run time raises NoSuchFieldError and
        // leaves only its own slot at 0.
        try {
            iArr[SOLTransitionTypes.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLTransitionTypes.FADE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLTransitionTypes.SCALE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLTransitionTypes.BOUNCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLTransitionTypes.SLIDE_UP.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLTransitionTypes.SLIDE_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLTransitionTypes.SLIDE_LEFT.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SOLTransitionTypes.SLIDE_RIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$garlador$sdk$internal$persistence$models$websocket$response$popup$transition$SOLTransitionTypes = iArr;
    }
}
