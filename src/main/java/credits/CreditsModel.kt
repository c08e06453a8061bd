package credits

/** The user's credit counts as the credits screen shows them. */
interface CreditsModel
