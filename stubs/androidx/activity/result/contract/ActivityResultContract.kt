// Stand-in for AndroidX Activity's ActivityResultContract (what an activity is started with and what
// its result gives); nothing here calls its members.
package androidx.activity.result.contract

abstract class ActivityResultContract<I, O>
