package app.purchase

/** The paywall screen's state. */
interface PurchaseUiState

/** Before the products are loaded. */
object PurchaseInitial : PurchaseUiState

/** The products could not be loaded. */
object PurchaseUnavailable : PurchaseUiState

/** The paywall is closed. */
object DismissAction : PurchaseState
