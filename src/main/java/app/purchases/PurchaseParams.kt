package app.purchases

/** Another version's purchase parameters; ComposeSwitchLambda case 25 only reads the default. */
class PurchaseParams
