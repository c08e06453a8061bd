package app.base

import androidx.lifecycle.ViewModel

/** The base of the app's screen ViewModels. */
abstract class BaseViewModel : ViewModel()
