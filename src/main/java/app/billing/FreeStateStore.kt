package app.billing

/** The plan flow under the name ModuleFactory gives it. */
typealias FreeStateStore = LayoutStore
