package app.settings

/** The settings screen's state under the name ComposeSwitchLambda casts it to; app.plan.model.SettingsState is it. */
interface SettingsState
