/*
 * Immutable value pairing a shadow on/off flag with an integer opacity; the opacity is stored
 * unchecked, so any int is accepted. Equality and hashing use both fields.
 */
package app.popup2;

public final class ShadowBoxContainerViewModel {
    public final boolean enableShadow;
    public final int opacity;

    public ShadowBoxContainerViewModel(boolean enableShadow, int opacity) {
        this.enableShadow = enableShadow;
        this.opacity = opacity;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the type, the flag and the opacity must
        // all match.
        if (this != other) {
            if (!(other instanceof ShadowBoxContainerViewModel)) {
                return false;
            }
            ShadowBoxContainerViewModel other2 = (ShadowBoxContainerViewModel) other;
            if (this.enableShadow != other2.enableShadow) {
                return false;
            }
            if (this.opacity != other2.opacity) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag's hash times 31, plus the opacity's hash, which keeps it consistent with
        // equals.
        return (Boolean.hashCode(this.enableShadow) * 31) + Integer.hashCode(this.opacity);
    }

    @Override
    public final String toString() {
        return "ShadowBoxContainerViewModel(enableShadow=" + this.enableShadow + ", opacity=" + this.opacity + ")";
    }
}
