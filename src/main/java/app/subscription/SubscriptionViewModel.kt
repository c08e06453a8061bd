/*
 * Runs the subscription purchase screen: it loads the product catalog into a PurchaseUiState, lets
 * the user change plan, and drives purchase, sync and analytics when the user buys. All state
 * changes go through mutableUiState, and uiState exposes them to the screen. If the player was
 * playing when the model was created, init calls preparePlaybackUseCase, and playbackActionUseCase
 * is called on dismiss or when the model is cleared. The screen sends user input through
 * handleAction, which either updates the state directly or launches launchPurchase in
 * viewModelScope.
 */
package app.subscription

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.IapClickedEvent
import app.analytics.events.IapPurchasedEvent
import app.analytics.logFBEvent
import app.billing.DownloadManager
import app.billing.NavigationHost
import app.billing.PlaybackController
import app.billing.SyncState
import app.content.GenerationCountResetter as EventBus
import app.content.IapDismissibleCheck as LogWriter
import app.content.IapConfigsSource as NetworkMonitor
import app.content.invoke
import app.content.StatusCallback
import app.content.TaskQueue
import app.network.GetPlayerAction
import app.network.PauseAction
import app.network.PlayAction
import app.plans.PlanPeriod
import app.plans.PlanTier
import app.plans.PlanVariant
import app.plans.Subscription
import app.purchase.BuyAction
import app.purchase.ChangePlanAction
import app.purchase.DismissAction
import app.purchase.IdleState
import app.purchase.PurchaseInitial
import app.purchase.PurchaseState
import app.purchase.PurchaseStateWithPlans
import app.purchase.PurchaseUiState
import app.purchase.PurchaseUnavailable
import app.purchase.PurchaseVariant
import app.purchase.PurchasedState
import app.purchase.PurchasingState
import app.purchase.ext.copy
import app.result.Failure
import app.result.Success
import analytics.events.SubscribeSuccessEvent
import analytics.Analytics
import adjust.AdjustPurchaseTracker
import app.config.LoggerType
import playlist.PlaybackStatus
import app.billing.mapOffers
import app.billing.productDetails
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val productCatalogLoader: NavigationHost,
    private val purchaseLauncher: DownloadManager,
    private val purchaseVerifier: SyncState,
    private val entitlementsSerializer: PlaybackController,
    private val productStateMapper: StatusCallback,
    private val iapConfigLoader: NetworkMonitor,
    savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AdjustPurchaseTracker,
    private val getPlayerStateUseCase: GetPlayerAction,
    private val playbackActionUseCase: PlayAction,
    private val preparePlaybackUseCase: PauseAction,
    private val generationCountReset: EventBus,
    taskQueue: TaskQueue,
    private val iapDismissedReader: LogWriter
) : ViewModel() {

    // Nav arguments must be parse manually
    private val navArgs = SubscriptionScreenNavArgs(
        savedStateHandle.get<String>("source")
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")
    )

    // The UI state of the screen
    private val mutableUiState = MutableStateFlow<PurchaseUiState>(PurchaseInitial)
    /**
     * Sharing starts eagerly and is seeded with the current value, so uiState.value can be read
     * right away in handleAction and launchPurchase.
     */
    internal val uiState = mutableUiState.stateIn(viewModelScope, SharingStarted.Eagerly, mutableUiState.value)

    /**
     * Set once in init from the player's first reported status, and read on dismiss and on clear
     * to decide whether to call playbackActionUseCase.
     */
    private var playing = false
    /**
     * The last successful catalog, replaced on each successful load.
     */
    private var products: List<Subscription> = persistentListOf()

    init {
        // The while is to avoid overriding the changes made by the handleAction function, if the load action takes longer
        viewModelScope.launch {
            while (true) {
                val oldValue = mutableUiState.value
                val updatedState = loadProducts()
                // compareAndSet fails if handleAction changed the state while the load ran, and
                // the loop then loads again against the newer value.
                if (mutableUiState.compareAndSet(oldValue, updatedState))
                    break
            }
        }
        viewModelScope.launch {
            //Is playing
            playing = getPlayerStateUseCase().first().playbackStatus == PlaybackStatus.PLAYING
            if (playing) {
                preparePlaybackUseCase()
            }
        }
    }

    /**
     * Load the initial state, with all the necessary data from the different data sources, and combine it into one data class with all the data
     */
    private suspend fun loadProducts(): PurchaseUiState {

        return when (val outcome = productCatalogLoader.loadProducts()) {
            is Success -> {
                products = outcome.value
                val plans = products
                    .filter {
                        // Keeps only products with the same plan as the first product. For
                        // example, [Lite weekly, Lite yearly, Pro weekly] becomes [Lite weekly,
                        // Lite yearly], and the second entry becomes the selected subscription.
                        it.plan == products.first().plan
                    }
                IdleState(
                    subscription = plans[1],
                    featuresList = productStateMapper(),
                    plans = plans,
                    iapConfigs = iapConfigLoader.loadIapConfigs(),
                    variant = PurchaseVariant.V1,
                    isDismissable = iapDismissedReader.isIapDismissed()
                )
            }

            is Failure -> PurchaseUnavailable
        }
    }
    /**
     * Maps a period and tier pair to its PlanVariant, for example YEARLY with Professional gives
     * YEARLY_PRO.
     */
    private val planByPeriod = mapOf(
        PlanPeriod.WEEKLY to mapOf(
            PlanTier.Lite to PlanVariant.WEEKLY_LITE,
            PlanTier.Professional to PlanVariant.WEEKLY_PRO
        ),
        PlanPeriod.YEARLY to mapOf(
            PlanTier.Lite to PlanVariant.YEARLY_LITE,
            PlanTier.Professional to PlanVariant.YEARLY_PRO
        )
    )

    private suspend fun launchPurchase(
        activity: Activity,
        analytics: Analytics,
    ) {

        val state = uiState.value
        // Buying is ignored unless the state carries plans, for example while still
        // PurchaseInitial or after PurchaseUnavailable.
        if (state !is PurchaseStateWithPlans) return

        // The screen shows PurchasingState while the billing flow and sync run, keeping the same
        // plans and selection.
        mutableUiState.update {
            PurchasingState(
                state.subscription,
                state.featuresList,
                state.plans,
                state.iapConfigs,
                state.variant,
                state.isDismissable
            )
        }

        // Suspends until the billing flow for the selected product returns a Success or a Failure.
        val purchaseOutcome = purchaseLauncher.invoke(activity, state.subscription.details)

        val selectedPlan = state.subscription
        val productDetails = selectedPlan.details
        val recurringOffer = productDetails.mapOffers().first()
        // Converts micros to a price, for example 4_990_000 micros gives 4.99.
        val price = recurringOffer.micros / 1_000_000.0
        val currencyCode = recurringOffer.currencyCode
        //iap_purchased
        var iapPurchased = IapPurchasedEvent (
            iapName = navArgs.source,
            iapType = state.subscription.plan.name,
            iapProductOffer = state.subscription.planPeriod.toString(),
            iapPrice = price,
            iapCurrency = currencyCode
        )

        when (purchaseOutcome) {
            is Success -> {

                val transaction = purchaseOutcome.value
                //subscribe_success
                val subscribeSuccess = SubscribeSuccessEvent(
                    plan = state.subscription.plan.name,
                    value = price,
                    currency = recurringOffer.currencyCode ?: "",
                    eventTracker = listOf(LoggerType.META, LoggerType.LOCAL),
                    transactionId = purchaseOutcome.value.orderId
                )

                // A successful purchase alone is not enough; events are logged and the state
                // becomes PurchasedState only after this sync succeeds.
                val syncOutcome = purchaseVerifier.api.sync()

                when (syncOutcome) {
                    is Success -> {
                        val updatedEntitlements = syncOutcome.value
                        //iap_purchased
                        iapPurchased.logFBEvent(analytics)
                        //subscribe_success
                        subscribeSuccess.logFBEvent(analytics)

                        // The order id and purchase token from the billing transaction are passed
                        // to the purchase tracker along with the computed price.
                        analyticsTracker.trackPurchase(
                            transId = transaction.orderId,
                            purchaseToken = transaction.purchaseToken,
                            productId = selectedPlan.details.productDetails.name,
                            price = price,
                            currency = recurringOffer.currencyCode.toString()
                        )

                        mutableUiState.update {
                            PurchasedState(
                                subscription = state.subscription,
                                featuresList = state.featuresList,
                                plans = state.plans,
                                iapConfigs = state.iapConfigs,
                                variant = state.variant,
                                isDismissable = state.isDismissable
                            )
                        }
                        // The synced entitlements are handed on after the screen has already
                        // switched to PurchasedState.
                        entitlementsSerializer(updatedEntitlements)
                        //Reset generation count
                        generationCountReset.resetGenerationCount()
                    }

                    is Failure -> {
                        // On sync failure only the error version of iap_purchased is logged, and
                        // subscribe_success is never sent.
                        iapPurchased = IapPurchasedEvent.withError(
                            iapPurchased,
                            "Error: ${syncOutcome.value.message} Code: ${syncOutcome.value.code}"
                        )
                        iapPurchased.logFBEvent(analytics)
                    }
                }
            }

            is Failure -> {

                // The error text has the form "Error: <message> Code: <code>", taken from the
                // billing failure.
                iapPurchased = IapPurchasedEvent.withError(
                    iapPurchased,
                    "Error: ${purchaseOutcome.value.message} Code: ${purchaseOutcome.value.code}"
                )
                iapPurchased.logFBEvent(analytics)
                mutableUiState.update {
                    // Replaces PurchasingState with copy() of the state read before the purchase
                    // began.
                    state.copy()
                }
            }
        }
    }

    /**
     * Runs playbackActionUseCase when the view model is destroyed, but only if playback was
     * playing at startup.
     */
    override fun onCleared() {
        if (playing)
            playbackActionUseCase()
    }

    /**
     * Entry point for all user input from the screen; only BuyAction does its work in a coroutine.
     */
    fun handleAction(action: PurchaseState) {
        when (action) {
            is ChangePlanAction -> {
                val currentState = uiState.value
                if (currentState is PurchaseStateWithPlans) {
                    // Only the selected subscription changes; plans, features and configs stay as
                    // they were.
                    mutableUiState.update { currentState.copy(subscription = action.subscription) }
                }
            }

            is BuyAction -> viewModelScope.launch {
                // The click event is logged before the purchase starts, so it is sent even if
                // launchPurchase returns early.
                IapClickedEvent(
                    iapName = navArgs.source
                ).logFBEvent(action.analytics)
                launchPurchase(action.activity, analytics = action.analytics)
            }

            // Dismissing does not change the UI state here; it only calls playbackActionUseCase if
            // playback was playing at startup.
            DismissAction -> {
                if (playing)
                    playbackActionUseCase()
            }
        }
    }
}
