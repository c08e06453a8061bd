package args

/** The home screen's route argument: whether it opens with the paywall offer. */
data class HomeScreenArgs(val showIAP: Boolean)
