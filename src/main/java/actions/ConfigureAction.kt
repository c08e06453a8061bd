/*
 * Stores Unit under ContentKeys.marker in whichever ContentKeyStore it is invoked on.
 */
package actions

import keys.ContentKeyStore
import keys.ContentKeys

object ConfigureAction : (ContentKeyStore) -> Unit {
    override fun invoke(applySettings: ContentKeyStore) {
        applySettings.set(
            ContentKeys.marker,
            Unit,
        )
    }
}
