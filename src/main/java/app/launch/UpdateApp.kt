package app.launch

import V1.i

/**
 * An UpdateAction that only carries the launcher and has no behaviour.
 */
data class UpdateApp(val launcher: i): UpdateAction {

}
