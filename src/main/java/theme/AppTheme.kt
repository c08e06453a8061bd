package theme

import N3.M_2
import R2.P_2

/** The app's own colours (ARGB), which its composables read through [ColorsLocal]. */
class AppColors(
    val surface: Long = 0xFF121212,
    val onSurface: Long = 0xFFFFFFFF,
    val mutedText: Long = 0xFF9E9E9E,
    val bannerBackground: Long = 0xFF2A2A2E,
    val bannerText: Long = 0xFFFFFFFF,
    val secondaryText: Long = 0xFFBDBDBD,
)

object ColorsLocal {
    @JvmField
    val key = P_2 { AppColors() }
}

/** The app's own text styles, which its composables read through [TypographyLocal]. */
class TypographyTokens(
    val headlineStyle: M_2 = M_2(22f),
    val titleStyle: M_2 = M_2(16f),
    val bodyStyle: M_2 = M_2(14f),
    val captionStyle: M_2 = M_2(12f),
)

object TypographyLocal {
    @JvmField
    val key = P_2 { TypographyTokens() }
}
