/*
 * Drives the upgrade screen's subscription state through a MutableStateFlow exposed as state. On
 * creation it loads products, plan configs and a feature list into a single state, and checks
 * playback status, calling onPlaying when playing and onDismiss when cleared. launchPurchase
 * proceeds only from a LoadedState: it moves to PurchasingState and runs the purchase. On success
 * it checks status, moves to PurchasedState and passes the owned transactions to purchaseRecorder.
 * Analytics events are tracked on success and on every failure path.
 */
package app.upgrade

import adjust.AdjustPurchaseTracker
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.analytics.TokenRepository
import app.analytics.events.IapPurchasedEvent
import app.billing.FilterStore
import app.billing.NavigationHost
import app.billing.PlaybackController
import app.billing.SyncState
import app.billing.ViewStore
import app.content.GenerationCountResetter as EventBus
import app.content.FeatureCatalog
import app.content.IapConfigsSource as NetworkMonitor
import app.network.GetPlayerAction
import app.network.PauseAction
import app.network.PlayAction
import app.result.Failure
import app.result.Success
import app.subscription.Subscription
import app.subscription.SubscriptionTier
import app.subscription.state.IdleState
import app.subscription.state.LoadedState
import app.subscription.state.LoadingState
import app.subscription.state.ProductsError
import app.subscription.state.PurchasedState
import app.subscription.state.PurchasingState
import app.subscription.state.SubscriptionState
import kotlinx.coroutines.CoroutineDispatcher
import app.util7.AppHelpers
import billing2.Transaction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payments.PaymentError
import playlist.PlaybackStatus

class UpgradeViewModel(
    val productSource: NavigationHost,
    val purchaser: ViewStore,
    val productFlowProvider: FilterStore,
    val statusChecker: SyncState,
    val purchaseRecorder: PlaybackController,
    val historyLoader: NetworkMonitor,
    val localeProvider: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    val analytics: AdjustPurchaseTracker,
    val billing: GetPlayerAction,
    val onDismiss: PlayAction,
    val onPlaying: PauseAction,
    private val navigator: EventBus
) : ViewModel() {
    /**
     * Starts as LoadingState until the first init coroutine replaces it with the result of
     * loadProducts.
     */
    private val uiState =
        MutableStateFlow<SubscriptionState>(LoadingState)
    /**
     * loadProducts assigns this list only when a plan config is found, and reads its first entry
     * as the selected subscription.
     */
    private var products: ImmutableList<Subscription> = persistentListOf()
    /**
     * Set by the init playback check and read in onCleared, so onDismiss runs only when onPlaying
     * was called.
     */
    private var isPlaying: Boolean = false

    /**
     * Eagerly shared, so state.value stays current even with no collectors; launchPurchase reads
     * it to decide whether to proceed.
     */
    val state = uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = uiState.value,
    )
    /**
     * Read once at construction; a missing "source" key throws, so the view model cannot be built
     * without it.
     */
    val args: UpgradeScreenNavArgs =
        UpgradeScreenNavArgs(source = savedStateHandle.get<String>("source") ?: throw RuntimeException("'source' argument is mandatory, but was not present!"))

    init {
        // Replaces LoadingState with whatever loadProducts returns, either an IdleState or
        // ProductsError.
        viewModelScope.launch {
            uiState.update {
                loadProducts()
            }
        }
        viewModelScope.launch {
            // Only the first emitted settings value is checked; later playback changes are not
            // observed.
            val settings = billing().first()
            isPlaying = settings.status == PlaybackStatus.PLAYING

            if (isPlaying) {
                onPlaying()
            }
        }
    }

    private suspend fun loadProducts(): SubscriptionState {
        // A failed product load ends here with ProductsError, skipping plan configs and features.
        val products = when (val result = this.productSource.loadProducts()) {
            is Success -> result.value
            is Failure -> return ProductsError
        }
        // A failed plans lookup is treated as no plans, which leaves this.products unchanged.
        val plans = when (val plansResult = this.productFlowProvider().first()) {
            is Success -> plansResult.value
            is Failure -> null
        }
        // Only the first plan entry is decoded; its tierId decides which products stay.
        val plansJson = plans?.firstOrNull()
        if (plansJson != null) {
            val selectedTierJson = AppHelpers.decodeJsonSafely(
                plansJson.json,
                this.localeProvider
            )
            // A null decode result or a null tierId counts as not the yearly basic tier.
            val isYearlyBasicTier = selectedTierJson?.tierId?.let {
                Hf.r.j0(
                    "yearly_basic",
                    it
                )
            } ?: false
            // The yearly basic tier is only offered the yearly professional plan; otherwise Lite plans are hidden.
            val sortedProducts = products.filter {
                // Example: for a yearly basic tier only the product with id yearly_professional
                // remains; for any other tier, Lite products are dropped and every other tier is
                // kept.
                if (isYearlyBasicTier) it.product.details.productId == "yearly_professional" else
                    it.tier != SubscriptionTier.Lite
            }

            this.products = sortedProducts.toImmutableList()
        }
        // Plan configs load whether or not plans were found, and pass unchanged into IdleState.
        val plansMap = this.historyLoader.loadIapConfigs()
        // first() throws NoSuchElementException on an empty list, so at least one product must be
        // present here.
        val selectedSub = this.products.first()
        // Example: if the first product has tier T, plansList holds every product of tier T, such
        // as its monthly and yearly variants.
        val plansList = this.products.filter { it.tier == selectedSub.tier }
        // The feature at index 4 is left out of the list.
        val allFeatures = FeatureCatalog.allFeatures.filterIndexed { index, _ -> index != 4 }.toMutableList()

        // Moves the last two features to the front.
        if (allFeatures.size >= 2) {
            // Example: features [a, b, c, d, e, f, g] lose e, giving [a, b, c, d, f, g], then
            // become [f, g, a, b, c, d]; takeLast copies the two items before both removals shrink
            // the list from the end.
            val lastTwoElements = allFeatures.takeLast(2)

            allFeatures.removeAt(allFeatures.size - 1)
            allFeatures.removeAt(allFeatures.size - 1)

            allFeatures.addAll(0, lastTwoElements)
        }
        return IdleState(selectedSub, allFeatures.toImmutableList(), plansList, plansMap)
    }

    suspend fun launchPurchase(activity: Activity, eventAnalytics: Analytics) {
        // Any state that is not a LoadedState makes the call return without buying or tracking.
        val currentState = this.state.value
        val selectedSub = if (currentState is LoadedState) currentState as? LoadedState
            ?: return else return
        // Subscription, features, plans and configs carry over, so the screen keeps its content
        // while the purchase runs.
        this.uiState.update {
            PurchasingState(
                selectedSub.selectedSub,
                selectedSub.featuresList,
                selectedSub.plans,
                selectedSub.iapConfigs
            )
        }
        // The casts below require a Success to hold a Transaction and a Failure to hold a
        // PaymentError.
        val result = purchaser.runPurchase(activity, selectedSub.selectedSub.product)

        // The price comes from the product's first offer.
        val priceDetails = selectedSub.selectedSub.product.mapOffers().first()

        // Micros are millionths of the currency unit: 4990000 micros gives 4.99.
        val priceMicros = priceDetails.getMicros().toDouble() / 1000000.0
        // No order id is known at this point, so the event carries none.
        val iapOrderID = null

        val analyticsEvent = IapPurchasedEvent(
            iapSource = args.source,
            iapName = selectedSub.selectedSub.tier.name,
            iapValue = selectedSub.selectedSub.planPeriod.toString(),
            iapPrice = priceMicros,
            iapCurrencyCode = priceDetails.currencyCode,
            iapOrderId = iapOrderID
        )

        when (result) {
            is Failure -> {
                // The error's message and code are folded into the event's error text.
                val error = result.value as PaymentError
                TokenRepository.track(
                    IapPurchasedEvent.withError(
                        analyticsEvent,
                        "Error: ${error.message} Code: ${error.code}"
                    ),
                    eventAnalytics
                )
                // Restores the loaded state captured before the purchase, so launchPurchase can
                // run again.
                this.uiState.update { selectedSub.copy() }
            }

            is Success -> {
                // Success is reported only once statusChecker also succeeds; its value is the list
                // of owned transactions.
                val checkResult = this.statusChecker()
                when (checkResult) {
                    is Success -> {
                        val ownedProducts = checkResult.value as List<Transaction>
                        // The IapPurchasedEvent is tracked before the purchase is sent to the
                        // Adjust tracker.
                        TokenRepository.track(analyticsEvent, eventAnalytics)
                        val transaction = result.value as Transaction

                        // The transaction's orderId and purchaseToken2 become the transaction and
                        // subscription ids, and the product details name becomes the plan id.
                        analytics.trackPurchase(
                            transactionId = transaction.orderId,
                            subscriptionId = transaction.purchaseToken2,
                            planId = selectedSub.selectedSub.product.details.name,
                            price = priceMicros,
                            currencyCode = priceDetails.currencyCode.toString()
                        )

                        this.uiState.update {
                            PurchasedState(
                                selectedSub.selectedSub,
                                selectedSub.featuresList,
                                selectedSub.plans,
                                selectedSub.iapConfigs
                            )
                        }

                        // Owned transactions reach purchaseRecorder after the state change, then
                        // navigator resets the generation count.
                        this.purchaseRecorder(ownedProducts)
                        navigator.resetGenerationCount()
                    }

                    is Failure -> {
                        // A failed status check is tracked as an error, but uiState stays
                        // PurchasingState.
                        val error = checkResult.value as PaymentError
                        TokenRepository.track(
                            IapPurchasedEvent.withError(
                                analyticsEvent,
                                "Error: ${error.message} Code: ${error.code}"
                            ),
                            eventAnalytics
                        )
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Runs only when the init check found playback in the PLAYING status.
        if (isPlaying) {
            this.onDismiss()
        }
    }
}
