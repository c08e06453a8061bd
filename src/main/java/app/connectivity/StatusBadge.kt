package app.connectivity

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import app.ui.dispatch.Composer
import app.ui.dispatch.MutableStateHolder

/** The content, with the network state over it while there is no connection. */
object StatusBadgeKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StatusBadge(networkState: app.network.NetworkState, content: lambdas.ContentLambda, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                if (networkState == app.connection.ConnectionState.DISCONNECTED) Text(networkState.name)
                content(androidx.compose.runtime.currentComposer as R2.n, 0)
            }
        }
        asBlock(body)(composer, 0)
    }
}

/** Closes what [source] shows: sets it to false. */
class StateCallback(private val source: MutableStateHolder, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        source.value = false
    }
}
