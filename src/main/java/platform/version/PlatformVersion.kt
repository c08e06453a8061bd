/*
 * Answers platform version checks from Build.VERSION: SDK_INT decides from S upward, and on R the
 * preview codename is compared through isCodenameAtLeast.
 */
package platform.version

import android.os.Build

import compat.SdkExtensionLevels

import java.util.Locale

val baseSdkLevel: Int = 0

// Runs once, when this file's class is initialized.
private val sdkExtensionLevelsRegistered: Unit = run {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    SdkExtensionLevels.registerAtSdkLevel(Build.VERSION_CODES.R)
    SdkExtensionLevels.registerAtSdkLevel(Build.VERSION_CODES.S)
    SdkExtensionLevels.registerAtSdkLevel(Build.VERSION_CODES.TIRAMISU)
    SdkExtensionLevels.registerAtSdkLevel(1000000)
  }
}

val isAtLeastAndroidS: Boolean
  get() =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        true
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On R, a preview build whose codename sorts at or after S counts as S; a release build's
        // REL codename gives false.
        isCodenameAtLeast("S", Build.VERSION.CODENAME)
      } else {
        false
      }

fun isCodenameAtLeast(targetCodename: String, codename: String): Boolean {
  // A release build is never treated as a preview build.
  if ("REL" == codename) {
    return false
  }

  val codenameUpper = codename.uppercase(Locale.ROOT)
  val targetCodenameUpper = targetCodename.uppercase(Locale.ROOT)

  // Only BAKLAVA gets a fingerprint, so the fingerprint checks below decide only when BAKLAVA is
  // involved.
  val codenameFingerprint: Int? =
      if (codenameUpper == "BAKLAVA") {
        0
      } else {
        null
      }
  val targetCodenameFingerprint: Int? =
      if (targetCodenameUpper == "BAKLAVA") {
        0
      } else {
        null
      }

  if (codenameFingerprint != null && targetCodenameFingerprint != null) {
    return codenameFingerprint >= targetCodenameFingerprint
  }

  if (codenameFingerprint != null || targetCodenameFingerprint != null) {
    // With exactly one side BAKLAVA, the build's codename wins only if it is BAKLAVA: BAKLAVA
    // against S is true, S against BAKLAVA false.
    return codenameFingerprint != null
  }

  // Otherwise uppercase string order decides: codename T against target S gives true.
  return codenameUpper.compareTo(targetCodenameUpper) >= 0
}
