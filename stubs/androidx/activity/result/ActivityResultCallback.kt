// Stand-in for AndroidX Activity's ActivityResultCallback (receives an activity result); nothing here
// calls its members.
package androidx.activity.result

interface ActivityResultCallback<O>
