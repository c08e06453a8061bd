package app.features

import app.log.TextValue

/** One plan feature as the paywall lists it: its position, text and icon resource. */
data class FeatureItem(val id: Int, val title: TextValue, val icon: Int)
