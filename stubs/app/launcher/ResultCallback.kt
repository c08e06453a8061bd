// Stand-in name for AndroidX Activity's ActivityResultCallback as app.launcher names it.
package app.launcher

typealias ResultCallback = androidx.activity.result.ActivityResultCallback<*>
