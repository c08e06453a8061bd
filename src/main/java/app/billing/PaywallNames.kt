package app.billing

/** The billing steps under the names the paywall and upgrade view models give them. */
typealias NavigationHost = ProductCatalogLoader
typealias DownloadManager = PurchaseLauncher
typealias ViewStore = PurchaseFlow
typealias PlaybackController = EntitlementsSerializer
