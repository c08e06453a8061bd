package A0

import androidx.navigation.NavOptionsBuilder

/** Navigation options: pop the back stack up to [destination] (kept) before navigating. */
class a_2(val destination: dd.j_2) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(options: NavOptionsBuilder) = options.popUpTo(destination.route)
}
