// Stand-in for AndroidX Activity's ActivityResultLauncher (obfuscated as V1.i), for an IntentSender.
package V1

typealias i = androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>
