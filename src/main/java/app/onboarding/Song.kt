package app.onboarding

/** An onboarding song under the name the carousel gives it. */
typealias Song = onboarding.OnboardingSong
