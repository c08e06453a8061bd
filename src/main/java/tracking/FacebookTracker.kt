package tracking

import android.content.Context

/** Facebook side of analytics: the context its AppEvents logger is made from. */
open class FacebookTracker(val context: Context)
