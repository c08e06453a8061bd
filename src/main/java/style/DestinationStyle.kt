/*
 * Gives MediaUiUtils, the base of destination styles, the name DestinationStyle.
 */
package style

typealias DestinationStyle = app.ui.util.MediaUiUtils
