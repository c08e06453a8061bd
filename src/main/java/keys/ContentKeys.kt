package keys

object ContentKeys {
    /** A key whose value is always Unit: only its presence counts. */
    val marker = ContentKey<Unit>("marker")
}
