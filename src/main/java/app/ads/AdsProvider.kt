package app.ads

/** What PendingItemSync and DeviceIdStore are built with (ModuleFactory 4, 28); the tree shows none of it. */
interface AdsProvider
