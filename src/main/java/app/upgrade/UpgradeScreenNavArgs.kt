/*
 * Carries the upgrade screen's source, read from the saved state handle.
 */
package app.upgrade

data class UpgradeScreenNavArgs(val source: String)
