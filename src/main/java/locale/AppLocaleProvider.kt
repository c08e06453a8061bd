package locale

import android.content.Context

/** The app's locale (ModuleFactory 17); the tree shows no body. */
class AppLocaleProvider(val context: Context)
