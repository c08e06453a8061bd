package banner

import app.ui.dispatch.Composer2
import app.util7.AppHelpers
import androidx.compose.ui.Modifier

/** Runs an info banner again with the same arguments: [kind] 1 the default banner, otherwise the banner itself. */
class BannerRestart(
    private val modifier: Modifier,
    private val title: String,
    private val desc: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer2, Int) -> Unit {
    override fun invoke(composer: Composer2, force: Int) {
        if (kind == 1) AppHelpers.defaultInfoBanner(modifier, title, desc, onClick, composer, changed or 1)
        else AppHelpers.infoBanner(modifier, title, desc, onClick, composer, changed or 1)
    }
}
