package app.config

/** A configuration block by its kind (AppUtils.defaultConfig gives kind 8); what each kind sets is not in the tree. */
class Config(val kind: Int)
