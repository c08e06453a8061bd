package base

import androidx.lifecycle.ViewModel

/** The view model the app's screens extend. */
open class BaseViewModel : ViewModel()
