package P0

/** The billing period of a plan; the first has no suffix. */
enum class e_2 { LIFETIME, WEEKLY, YEARLY }

/** A plan the user can pick. */
class j_2
