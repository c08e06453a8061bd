// Stand-in for the Vungle ads SDK's privacy settings: the flags are only held for the ad SDK.
package com.vungle.ads

object VunglePrivacySettings {
    var gdprStatus: Boolean? = null
        private set
    var gdprMessageVersion: String? = null
        private set
    var ccpaStatus: Boolean? = null
        private set

    @JvmStatic
    fun setGDPRStatus(optIn: Boolean, messageVersion: String?) {
        gdprStatus = optIn
        gdprMessageVersion = messageVersion
    }

    @JvmStatic
    fun setCCPAStatus(optIn: Boolean) {
        ccpaStatus = optIn
    }
}
