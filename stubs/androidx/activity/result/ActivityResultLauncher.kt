// Stand-in for AndroidX Activity's ActivityResultLauncher (an AAR): what starts a request for a result.
package androidx.activity.result

abstract class ActivityResultLauncher<I>
