package share.menu

/** An entry of the share screen's menu: its icon and title (ShareActionHandler runs it). */
interface ShareMenuItem {
    val icon: Int
    val title: String
}

/** The items the More entry shows. */
data class MenuSheet(val items: List<ShareMenuItem>)

/** The share screen's menu, in the order of its entries. */
object ShareMenuUtils {
    private val items = listOf(
        InstagramStoriesItem(), FacebookStoriesItem(), SnapchatItem(), WhatsappItem(), SmsItem(), ShareLinkItem(),
        QrCodeItem(), ShareAudioItem(), DownloadAudioItem(), DownloadVideoItem(),
    )
    val background: List<ShareMenuItem> = items + MoreItem(MenuSheet(items))
}
