/*
 * Immutable value holding a dialog size number plus two unit flags, pixels and percent; both flags
 * are stored as given, so both or neither may be true. Equality and hashing cover all three
 * fields.
 */
package app.popup2;

public final class DialogSize {
    public final boolean isSizeInPixels;
    public final boolean isSizeInPercent;
    public final int size;

    public DialogSize(boolean isSizeInPixels, boolean isSizeInPercent, int size) {
        this.isSizeInPixels = isSizeInPixels;
        this.isSizeInPercent = isSizeInPercent;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the type and then each field must match.
        if (this != other) {
            if (!(other instanceof DialogSize)) {
                return false;
            }
            DialogSize other2 = (DialogSize) other;
            if (this.isSizeInPixels != other2.isSizeInPixels) {
                return false;
            }
            if (this.isSizeInPercent != other2.isSizeInPercent) {
                return false;
            }
            if (this.size != other2.size) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, so instances that are equal under equals
        // hash alike.
        return (((Boolean.hashCode(this.isSizeInPixels) * 31) + Boolean.hashCode(this.isSizeInPercent)) * 31) + Integer.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "DialogSize(isSizeInPixels=" + this.isSizeInPixels + ", isSizeInPercent=" + this.isSizeInPercent + ", size=" + this.size + ")";
    }
}
