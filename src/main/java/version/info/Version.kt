/*
 * Pairs a version string with an API level; CURRENT is the one preset instance.
 */
package version.info

internal class Version internal constructor(
  val major: String,
  val androidKotlinApiLevel: Int,
) {
  companion object {

    val CURRENT: Version = Version(
      major = "1.6.0",
      androidKotlinApiLevel = 0,
    )
  }
}
