package F1

/** The mini player's progress, as its indicator reads it. */
class b_2(private val value: Float, private val kind: Int) : () -> Float {
    override fun invoke() = value
}
