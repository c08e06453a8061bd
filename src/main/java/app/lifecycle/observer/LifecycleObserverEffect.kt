package app.lifecycle.observer

/** ActionHandler (its language-screen kinds, app.ui3.LanguageHandler) under the name the media helpers give it. */
typealias LifecycleObserverEffect = app.ui3.LanguageHandler
