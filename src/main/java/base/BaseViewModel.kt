package base

/** The base of the app's screen ViewModels, under the name some of them give it. */
typealias BaseViewModel = app.base.BaseViewModel
