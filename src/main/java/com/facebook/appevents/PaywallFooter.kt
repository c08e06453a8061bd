package com.facebook.appevents

import androidx.compose.runtime.Composable

/** What the onboarding paywall shows under its Buy button; the tree shows no body for it. */
@Composable
fun k() {
}
