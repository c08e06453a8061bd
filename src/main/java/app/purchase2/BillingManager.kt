/*
 * Wraps a Play Billing client in suspending calls that return Outcome values: connecting, querying
 * purchases, querying subscription product details and running a purchase flow. The public methods
 * except queryPurchasesByType first call connect(), which suspends until the client is ready or
 * setup ends. A purchase flow stores a CompletableDeferred in _currentPurchase before launching.
 * The client's purchases listener completes that deferred, and executeBillingFlow awaits it and
 * then clears it. The field is shared, so starting a second flow replaces the deferred that an
 * earlier flow is waiting on.
 */
package app.purchase2

import android.app.Activity
import android.content.Context
import billing2.PricingScheme
import billing2.ProductMapper
import billing2.Transaction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.facebook.appevents.j_2
import app.result.Failure
import app.result.Outcome
import app.result.Success
import payments.PaymentError
import product.identifier.ProductIdentifier
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

class BillingManager(context: Context) {

    /**
     * Non-null only while executeBillingFlow runs; at other times the safe call in the listener
     * drops any purchase update.
     */
    private var _currentPurchase: CompletableDeferred<Pair<BillingResult, List<Purchase>?>>? =
        null
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        // Hands the purchase update to the billing flow that is waiting for it
        .setListener { billingResult, purchases ->
            _currentPurchase?.complete(billingResult to purchases)
        }
        .enablePendingPurchases()
        .build()

    /**
     * Resolves an offer token and builds flow params for productMapper.details. It passes the
     * builder through paramsBlock so the caller can add settings, then waits for the listener's
     * result. It succeeds only if a returned purchase lists the requested product id; an OK result
     * with null or non-matching purchases gives error code 5.
     */
    suspend fun launchPurchaseFlow(
        activity: Activity,
        productMapper: ProductMapper?,
        pricingScheme: PricingScheme?,
        paramsBlock: (BillingFlowParams.Builder) -> BillingFlowParams.Builder
    ): Outcome<Transaction> {
        // The parameter is nullable, but null throws IllegalArgumentException here; after this
        // check the compiler treats productMapper as non-null.
        require(productMapper != null) { "Failed requirement." }

        connect()

        val offerToken: Outcome<String> =
            if (pricingScheme != null) {
                // A scheme must match an offer on planId, offerId and offerToken together;
                // matching planId and offerId with a different token still gives the -1 "Invalid
                // scheme provided" failure.
                productMapper.mapOffers().find { offer ->
                    offer.planId == pricingScheme.planId
                        && offer.offerId == pricingScheme.offerId
                        && offer.offerToken == pricingScheme.offerToken
                }?.let { Success(it.offerToken ?: "") } ?: Failure(PaymentError(
                    -1,
                    "Invalid scheme provided"
                ))
            } else {
                // With no scheme the first mapped offer is used; first() throws
                // NoSuchElementException if mapOffers returns an empty list.
                Success(productMapper.mapOffers().first().offerToken ?: "")
            }

        when (offerToken) {
            is Failure -> return Failure(offerToken.value)
            is Success -> {
                val billingFlowParams = paramsBlock(
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productMapper.details)
                                    .setOfferToken(offerToken.value)
                                    .build()
                            )
                        )
                ).build()

                // launchBillingFlow only opens the purchase UI and returns a launch result; the
                // purchase itself arrives later through the client listener, so the call goes
                // through executeBillingFlow to wait for it.
                val results = executeBillingFlow {
                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }

                val result = results.first
                val purchases = results.second

                // A non-OK code, whether from the launch or from the listener update, is returned
                // through j_2.P instead of being checked for purchases.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    return j_2.P(result)
                }

                purchases?.let { list ->
                    val requestedProductId: String = productMapper.details.productId
                    // Matches on product id alone, taking the first purchase in the list whose
                    // products include the requested id.
                    val foundPurchase: Purchase? = list.find { p ->
                        val productIdsInPurchase = p.products
                        requestedProductId in productIdsInPurchase
                    }
                    if (foundPurchase != null) {
                        return Success(Transaction(foundPurchase))
                    }
                }

                return Failure(PaymentError(5, "No such Purchase"))
            }
        }
    }

    /**
     * Resumes at once when the client is already ready; otherwise it starts a connection and
     * resumes from whichever listener callback fires first. The flag and the isActive check stop a
     * later callback, such as a disconnect after setup, from resuming the continuation a second
     * time, which would throw IllegalStateException.
     */
    private suspend fun connect(): Outcome<Unit> {
        val isResultTaken = AtomicBoolean(false)
        return suspendCancellableCoroutine { continuation ->
            if (billingClient.isReady) {
                if (!isResultTaken.get() && continuation.isActive) {
                    isResultTaken.set(true)
                    continuation.resume(Success(Unit))
                }
            } else {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (!isResultTaken.get() && continuation.isActive) {
                            isResultTaken.set(true)
                            continuation.resume(
                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                    Success(Unit)
                                } else {
                                    j_2.P(billingResult)
                                }
                            )
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        if (!isResultTaken.get() && continuation.isActive) {
                            isResultTaken.set(true)
                            continuation.resume(
                                Failure(
                                    PaymentError(
                                        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                                        "Billing service disconnected"
                                    )
                                )
                            )
                        }
                    }
                })
            }
        }
    }


    /**
     * Queries in-app and then subscription purchases one after the other and concatenates them.
     * The in-app result is checked first, so if both queries fail only the in-app error is
     * returned.
     */
    suspend fun queryAllPurchases(): Outcome<Collection<Purchase>> {
        connect()
        val inApps = queryPurchasesByType(BillingClient.ProductType.INAPP)
        val subs = queryPurchasesByType(BillingClient.ProductType.SUBS)

        return when (inApps) {
            is Success -> {
                when (subs) {
                    is Success -> {
                        Success(inApps.value + subs.value)
                    }
                    is Failure -> Failure(subs.value)
                }
            }
            is Failure -> Failure(inApps.value)
        }
    }

    /**
     * All ids are queried with the SUBS product type, and the details come back in a single
     * asynchronous call.
     */
    suspend fun queryProductDetails(productIds: List<ProductIdentifier>): Outcome<List<ProductDetails>> {
        connect()
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId.id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }

        val productDetailsQueryParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        // A non-OK query code is turned into an Outcome by j_2.P.
        return when (val result: Outcome<List<ProductDetails>> =
            suspendCancellableCoroutine { continuation ->
                billingClient.queryProductDetailsAsync(productDetailsQueryParams) { billingResult, productDetailsList ->
                    continuation.resume(
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Success(productDetailsList)
                        } else {
                            j_2.P(billingResult)
                        }
                    )
                }
            }) {
            is Success -> {
                // Every requested product must come back
                if (result.value.size == productIds.size) {
                    // For example, three requested ids with two details returned gives the -1
                    // failure even though the query itself was OK; the same happens if an id is
                    // listed twice and only one entry comes back.
                    result
                } else {
                    Failure(PaymentError(-1, "Failed to load products"))
                }
            }
            is Failure -> {
                result
            }
        }
    }

    /**
     * Runs one purchase query for a BillingClient.ProductType value such as INAPP or SUBS. It does
     * not call connect itself, so the caller must connect first, as queryAllPurchases does.
     */
    suspend fun queryPurchasesByType(productType: String): Outcome<List<Purchase>> =
        suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(productType) { billingResult, purchases ->
                continuation.resume(
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Success(purchases)
                    } else {
                        j_2.P(billingResult)
                    }
                )
            }
        }

    private suspend fun executeBillingFlow(launchFlow: suspend () -> BillingResult): Pair<BillingResult, List<Purchase>?> {
        // The deferred has to exist before the launch, so that an update the listener delivers
        // right after launching is not lost.
        _currentPurchase = CompletableDeferred()

        // The launch lambda runs on Dispatchers.IO, and this coroutine resumes on its own context
        // when the lambda returns.
        val billingFlowLambda = withContext(Dispatchers.IO) {
            launchFlow()
        }

        // When the launch itself fails, no purchase update can complete the deferred. The field is
        // cleared and the launch result is returned with null purchases, so the call does not wait
        // forever.
        if (billingFlowLambda.responseCode != BillingClient.BillingResponseCode.OK) {
            _currentPurchase = null
            return Pair(billingFlowLambda, null)
        }
        // Suspends until the listener completes the deferred; the non-null assertion holds only if
        // no other call clears or replaces the field in the meantime.
        val result = _currentPurchase!!.await()
        _currentPurchase = null
        return result
    }
}
