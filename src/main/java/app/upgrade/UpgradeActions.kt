package app.upgrade

import android.app.Activity

/** The upgrade screen's Buy: the selected plan, bought from [activity]. */
data class Purchase(val activity: Activity)
