package app.splash

/** The splash's view model. */
typealias SplashViewModel = app.ui3.UpdateViewModel
