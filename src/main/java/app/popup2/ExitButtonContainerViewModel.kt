/*
 * Holds the settings for a popup's dismiss button. Equality, hashing and the text form are written
 * by hand over every constructor value plus a fixed accessibility description, so the class
 * behaves like a data class with one extra constant property.
 */
package app.popup2

class ExitButtonContainerViewModel(val isEnabled: Boolean, val isInsideDialog: Boolean,
                                   val hasBorder: Boolean, val buttonSizeInPixel: Int, val color: Int, val borderColor: Int) {

    /**
     * This is a fixed label, so two instances are never told apart by it in equals or hashCode.
     */
    val accessibilityDescription = "dismiss popup"

    /**
     * Two instances are equal only when all six constructor values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExitButtonContainerViewModel) return false
        if (this.isEnabled != other.isEnabled) return false
        if (this.isInsideDialog != other.isInsideDialog) return false
        if (this.hasBorder != other.hasBorder) return false
        if (this.buttonSizeInPixel != other.buttonSizeInPixel) return false
        if (this.color != other.color) return false
        if (this.borderColor != other.borderColor) return false
        if (this.accessibilityDescription != other.accessibilityDescription) return false
        return true
    }

    /**
     * Each field is folded in with the multiplier 31, in the same order that equals checks them,
     * so equal objects always produce equal hashes.
     */
    override fun hashCode(): Int {
        var i = isEnabled.hashCode()
        i = 31 * i + isInsideDialog.hashCode()
        i = 31 * i + hasBorder.hashCode()
        i = 31 * i + buttonSizeInPixel.hashCode()
        i = 31 * i + color.hashCode()
        i = 31 * i + borderColor.hashCode()
        i = 31 * i + accessibilityDescription.hashCode()
        return i
    }

    override fun toString(): String {
        return "ExitButtonContainerViewModel(isEnabled=$isEnabled, isInsideDialog=$isInsideDialog, hasBorder=$hasBorder, buttonSizeInPixel=$buttonSizeInPixel, color=$color, borderColor=$borderColor, accessibilityDescription=dismiss popup)"
    }
}
