/*
 * Pairs an activity result contract with the callback for its result.
 */
package app.launcher

import androidx.activity.result.contract.ActivityResultContract

internal class ContractRequest(
    val contract: ActivityResultContract<*, *>,
    val callback: ResultCallback
)
