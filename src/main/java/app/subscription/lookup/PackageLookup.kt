package app.subscription.lookup

import app.subscription.model.PackageType

object PackageLookup {
    /** The renewal period of the package with store id [productId]. */
    fun forProductId(productId: String) = PackageType.entries.first { it.id == productId }.period
}
