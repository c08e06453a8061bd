package app.onboarding.iap

/** The onboarding paywall's state under the names its body uses. */
typealias ViewModelState = UiState
typealias IapState = UiState
