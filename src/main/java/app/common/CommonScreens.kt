package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.compose.ui.Modifier
import app.onboarding.iap.Dismiss
import app.onboarding.iap.Play
import app.ui.dispatch.Composer

/** The loading card: it has no message to show. */
object MessageCardKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ShowMessageCard(changed: Int, composer: Composer, fill: Boolean) {
    }
}

/** The onboarding paywall: the song (tap plays it), the plans (the selected one marked) and a close. */
object IapScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OnboardingIapContent(header: String, changed: Int, selected: Any?, composer: Composer, items: List<Any?>, onAction: (Any?) -> Unit) {
        val body: @Composable () -> Unit = {
            Column {
                Text(header, modifier = Modifier.clickable { onAction(Play) })
                for (item in items) Text(if (item == selected) "* $item" else item.toString())
                Text("X", modifier = Modifier.clickable { onAction(Dismiss) })
            }
        }
        asBlock(body)(composer, 0)
    }
}
