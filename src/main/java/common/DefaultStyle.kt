package common

import app.navigation.ComposableDestinationBuilder
import style.DestinationStyle

/** The style of destinations without transitions. */
object DefaultStyle {
    val instance: DestinationStyle get() = ComposableDestinationBuilder
}
