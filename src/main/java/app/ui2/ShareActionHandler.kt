/*
 * Turns a chosen share menu item into its effect: it logs an analytics event, then either starts
 * an intent for an outside app, passes an action object to onAction, or navigates to the
 * subscription screen. Every branch needs an Activity found from appContext, so with none the call
 * does nothing, not even tracking. Failures to reach an outside app are shown through
 * NotInstalledNotifier. Because notify suspends, it is launched in coroutineScope rather than
 * called directly. The video and sticker URIs come from shareData and are read once per call.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.findActivity
import app.analytics.events.DownloadEvent
import app.analytics.events.ShareEvent
import analytics.logEvent as track
import app.audio.DownloadAction
import app.audio.DownloadAudioAction
import app.audio.ShowQrCodeAction as QrCodeAction
import app.audio.ShareAudioAction
import app.audio.ShareState
import app.messages.MessageHost
import app.navigation.destinations.SubscriptionScreenDestination
import app.navigation.navigate
import app.util2.AppUtils.shareApp
import app.util2.AppUtils.showToast
import Gd.b_2 as CaptureController
import feedback.InstallChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import share.menu.DownloadAudioItem
import share.menu.DownloadVideoItem
import share.menu.FacebookStoriesItem
import share.menu.InstagramStoriesItem
import share.menu.QrCodeItem
import share.menu.ShareAudioItem
import share.menu.ShareLinkItem
import share.menu.ShareMenuItem
import share.menu.SmsItem
import share.menu.SnapchatItem
import share.menu.WhatsappItem
import snapchat.attachSticker
import snapchat.createIntent
import tracking.Analytics

class ShareActionHandler(
    val appContext: Context,
    val shareData: ShareState,
    val analytics: Analytics,
    val captureController: CaptureController,
    val onAction: (Any) -> Unit,
    val canDownload: Boolean,
    val messageHost: MessageHost,
    val coroutineScope: CoroutineScope,
    val installChecker: InstallChecker
) : (ShareMenuItem) -> Unit {

    override fun invoke(item: ShareMenuItem) {
        // A null result ends the call silently, which also skips every analytics event below.
        val activity: Activity? = findActivity(appContext)
        if (activity != null) {
            // Both URIs are read before the branch, but only the two stories branches and the
            // Snapchat branch use them.
            val videoUri =
                shareData.videoUri
            val stickerUri =
                shareData.stickerUri

            when (item) {
                is InstagramStoriesItem -> {
                    track(ShareEvent(
                        "instagram_stories"
                    ), analytics)
                    // The stories intent needs both the video and the sticker; if either is
                    // missing, the user gets a toast instead.
                    if (videoUri != null && stickerUri != null) {

                        val share = Intent("com.instagram.share.ADD_TO_STORY")
                        share.putExtra(
                            "source_application",
                            "YOUR_FACEBOOK_APP_ID"
                        )
                        share.setDataAndType(videoUri, "video/mp4")
                        share.putExtra("interactive_asset_uri", stickerUri)
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The flag added to the intent covers its data URI, the video. The sticker
                        // travels as an extra, so read access to it is granted to the target
                        // package by name.
                        activity.grantUriPermission(
                            "com.instagram.android",
                            stickerUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )

                        // A null resolveActivity means no installed app handles this action. The
                        // user gets the not-installed message instead of the
                        // ActivityNotFoundException that startActivity would throw.
                        activity.packageManager.resolveActivity(share, 0)
                            ?.let { activity.startActivity(share) }
                            ?: run {
                                coroutineScope.launch {
                                    NotInstalledNotifier(installChecker).notify()
                                }
                            }
                    } else {
                        showToast(appContext, "Something wrong with video! Try again")
                    }
                }

                is FacebookStoriesItem -> {
                    track(ShareEvent(
                        "facebook_stories"
                    ), analytics)
                    if (videoUri != null && stickerUri != null) {
                        val fbIntent = Intent("com.facebook.stories.ADD_TO_STORY")
                        fbIntent.setDataAndType(videoUri, "video/mp4")
                        // Assigning flags replaces any already set, where the other stories branch
                        // calls addFlags; on a freshly built intent both leave only the read
                        // grant.
                        fbIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        fbIntent.putExtra(
                            "com.facebook.platform.extra.APPLICATION_ID",
                            "YOUR_FACEBOOK_APP_ID"
                        )
                        fbIntent.putExtra("interactive_asset_uri", stickerUri)
                        fbIntent.putExtra("top_background_color", "#222222")
                        fbIntent.putExtra("bottom_background_color", "#222222")
                        activity.grantUriPermission(
                            "com.facebook.katana",
                            stickerUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        val fbIntentResolve =
                            activity.packageManager.resolveActivity(fbIntent, 0)
                        // Started for a result with request code 0, so any reply comes back to the
                        // activity's onActivityResult rather than to this handler.
                        fbIntentResolve?.let { activity.startActivityForResult(fbIntent, 0) }
                            ?: run {
                                coroutineScope.launch {
                                    NotInstalledNotifier(installChecker).notify()
                                }
                            }
                    } else {
                        showToast(appContext, "Something wrong with video! Try again")
                    }
                }

                is ShareAudioItem -> {
                    track(ShareEvent(
                        "audio_share"
                    ), analytics)
                    // The audio share is not carried out here; the ShareAudioAction object is
                    // handed to onAction for the caller to run.
                    onAction(
                        ShareAudioAction(
                            appContext
                        )
                    )
                }

                is DownloadAudioItem -> {
                    // Without download rights, the user is sent to the subscription screen with
                    // the "download_now" argument, and no download action is emitted.
                    if (!canDownload) {
                        val subscriptionScreenDestination =
                            SubscriptionScreenDestination
                        navigate(messageHost, subscriptionScreenDestination.directionFor("download_now"))
                    } else {
                        onAction(
                            DownloadAudioAction(
                                appContext
                            )
                        )
                    }
                    // Tracked after the branch, so the download event is logged both when
                    // downloading and when redirected to the subscription screen.
                    track(DownloadEvent(
                        "share_download_audio"
                    ), analytics)
                }

                is DownloadVideoItem -> {
                    // Unlike audio, the video download does not check canDownload, and its action
                    // also carries captureController.
                    onAction(
                        DownloadAction(
                            appContext,
                            captureController
                        )
                    )
                    track(DownloadEvent(
                        "share_download_video"
                    ), analytics)
                }

                is ShareLinkItem -> {
                    track(ShareEvent(
                        "link"
                    ), analytics)
                    // The link is shared through the shareApp extension on the application
                    // context, with no activity-specific intent built here.
                    appContext.shareApp()
                }

                is QrCodeItem -> {
                    track(ShareEvent(
                        "qr_code"
                    ), analytics)
                    // QrCodeAction is passed as the object itself, not constructed.
                    onAction(QrCodeAction)
                }

                is SmsItem -> {
                    track(ShareEvent(
                        "sms"
                    ), analytics)
                    // startActivity throws when no app can handle the intent, and any Throwable
                    // here is reported as not installed.
                    try {
                        // The store listing URL ends with id= followed by this activity's package
                        // name, so it follows whichever app is running.
                        val link =
                            "https://play.google.com/store/apps/details?id=${activity.packageName}"
                        val sendIntent = Intent(Intent.ACTION_VIEW)
                        // The bare "sms:" URI names no recipient, so the messaging app lets the
                        // user choose one, with the link prefilled from "sms_body".
                        sendIntent.data = Uri.parse("sms:")
                        sendIntent.putExtra("sms_body", link)
                        activity.startActivity(sendIntent)
                    } catch (e: Throwable) {
                        coroutineScope.launch {
                            NotInstalledNotifier(installChecker).notify()
                        }
                    }
                }

                is WhatsappItem -> {
                    track(ShareEvent(
                        "whatsapp"
                    ), analytics)
                    try {
                        val link =
                            "https://play.google.com/store/apps/details?id=${activity.packageName}"
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(Intent.EXTRA_TEXT, link)
                        // setPackage limits the send to that one app; if it is absent,
                        // startActivity throws and the catch below shows the message.
                        sendIntent.setPackage("com.whatsapp")
                        activity.startActivity(sendIntent)
                    } catch (e: Throwable) {
                        coroutineScope.launch {
                            NotInstalledNotifier(installChecker).notify()
                        }
                    }
                }

                is SnapchatItem -> {
                    track(ShareEvent(
                        "snapchat"
                    ), analytics)
                    if (videoUri != null && stickerUri != null) {
                        try {
                            // The intent is built with an empty final argument, then the sticker
                            // is attached to it. Any failure in building, attaching or starting is
                            // printed and reported as not installed.
                            val intent1 = createIntent(
                                activity,
                                "YOUR_SNAP_CLIENT_ID",
                                videoUri,
                                ""
                            )
                            attachSticker(intent1, activity, stickerUri)
                            activity.startActivity(intent1)
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                            coroutineScope.launch {
                                NotInstalledNotifier(installChecker).notify()
                            }
                        }
                    } else {
                        // Same missing-media fallback as the stories branches: no intent is built
                        // without both URIs.
                        showToast(appContext, "Something wrong with video! Try again")
                    }
                }
            }
        }
    }
}
