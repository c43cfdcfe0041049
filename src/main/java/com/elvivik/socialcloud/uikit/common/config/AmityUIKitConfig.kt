package com.elvivik.socialcloud.uikit.common.config

/**
 * The kit's look: which theme is preferred ("light", "dark" or "default": the system's) and the
 * colours (hex "#RRGGBB") of the light and the dark theme.
 */
data class AmityUIKitConfig(
    val preferredTheme: String = "default",
    val theme: Themes = Themes()
) {
    data class Themes(
        val light: UIKitTheme = UIKitTheme(),
        val dark: UIKitTheme = UIKitTheme(
            primaryColor = "#1054DE",
            secondaryColor = "#EBECEF",
            baseColor = "#EBECEF",
            baseShade1Color = "#A5A9B5",
            baseShade2Color = "#8D919D",
            baseShade3Color = "#6E7487",
            baseShade4Color = "#40434E",
            alertColor = "#FA4D30",
            backgroundColor = "#191919"
        )
    )

    data class UIKitTheme(
        val primaryColor: String = "#1054DE",
        val secondaryColor: String = "#292B32",
        val baseColor: String = "#292B32",
        val baseShade1Color: String = "#636878",
        val baseShade2Color: String = "#898E9E",
        val baseShade3Color: String = "#A5A9B5",
        val baseShade4Color: String = "#EBECEF",
        val alertColor: String = "#FA4D30",
        val backgroundColor: String = "#FFFFFF"
    )
}
