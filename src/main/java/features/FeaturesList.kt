package features

import app.features.FeatureItem

/** The features a paywall lists. */
typealias FeaturesList = List<FeatureItem>
