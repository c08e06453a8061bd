/*
 * Action that replaces the chosen subscription once plans are loaded.
 */
package app.onboarding.iap

import app.subscription.Subscription

data class SelectPackage(val subscription: Subscription): OnboardingIAPAction
