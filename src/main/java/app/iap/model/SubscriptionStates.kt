package app.iap.model

/** The upgrade screen's states under the names its body uses: the view model's (app.subscription.state). */
typealias SubscriptionState = app.subscription.state.SubscriptionState
typealias SubscriptionActive = app.subscription.state.LoadedState
typealias SubscriptionLoading = app.subscription.state.LoadingState
/** No products to show (their load failed). */
typealias SubscriptionEmpty = app.subscription.state.ProductsError
