// Stand-in for the Facebook SDK's FeatureManager.Feature (obfuscated name com.facebook.internal.p_2): the features
// whose use the SDK records.
package com.facebook.internal

enum class p_2 {
    Unknown, AAM, CodelessEvents, CloudBridge, ErrorReport, AnrReport, PrivacyProtection, SuggestedEvents,
    RestrictiveDataFiltering, IntelligentIntegrity, ProtectedMode, MACARuleMatching, BlocklistEvents, FilterRedactedEvents,
    FilterSensitiveParams, EventDeactivation, OnDeviceEventProcessing, IapLogging, Monitoring, GPSARATriggers,
    GPSPACAProcessing, GPSTopicsObservation
}
