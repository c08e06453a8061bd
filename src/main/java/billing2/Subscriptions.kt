package billing2

import com.android.billingclient.api.ProductDetails

/**
 * The subscription offers of a product; ProductMapper expands each into one scheme per phase.
 */
internal data class Subscriptions(val offers: List<ProductDetails.SubscriptionOfferDetails>)
