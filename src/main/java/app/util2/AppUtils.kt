/*
 * Gathers app-wide helpers in one singleton: share and store intents, toasts, file saving,
 * connectivity checks, Compose dialogs, buttons and modifiers, formatting, reflection lookups and
 * an analytics parameter recorder. Most members are independent and keep no state between calls;
 * the exceptions are the two mutable fields and sendParameters, which changes the shared map v_2.e
 * in place. Extension forms are paired with plain forms under @JvmName so that both can exist on
 * the JVM. The media-saving path turns a file path into a MediaStore or file URI, copies the bytes
 * and reports the outcome as a SaveResult instead of throwing.
 */
package app.util2

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewParent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import ai.prinolix.musicly.R
import app.analytics.LocalAnalytics
import app.common.SaveResult
import app.common.TextResource
import app.config.Config
import app.dialogs.AppCommonDialog
import selection.SongRatingDialogContent
import app.locals.ProvidePreferenceLocals
import app.nodes.GroupNode
import app.nodes.Node
import app.nodes.PairNode
import app.preferences.PreferenceLocal
import com.facebook.appevents.v_2
import com.facebook.internal.J_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import org.koin.androidx.compose.koinViewModel
import selection.ListViewModel

object AppUtils {
    @JvmField
    var currentState: AppState? = null

    @JvmField
    var enabled: Boolean = false

    /**
     * The link is built from the packageName argument, not from the Context's own package
     * (openPlayStore uses that one). Wrapping the intent in a chooser makes the user pick a target
     * on every share.
     */
    fun Context.shareApp(packageName: String = "") {
        val link = "https://play.google.com/store/apps/details?id=$packageName"
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this app!")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "I found this amazing app:  $link"
        )
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * The list keeps the order given, so left is element 0 and right is element 1.
     */
    fun pairNode(
        left: Node,
        right: Node
    ): PairNode = PairNode(listOf(left, right))

    fun groupNode(
        first: Node,
        second: Node
    ): GroupNode = GroupNode(listOf(first, second))


    /**
     * Every call writes to the same cache file, so each save overwrites the last one, whatever
     * format is passed. On IOException the stack trace is printed and null is returned, so callers
     * must handle a missing file.
     */
    fun Bitmap.saveWatermark(context: Context, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): File? {
        val file = File(context.cacheDir, "watermark.png")
        return try {
            file.outputStream().use { out ->
                this.compress(format, 100, out)
            }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun Context.showToast(
        message: String
    ) {
        // Uses applicationContext so the toast is not tied to the lifetime of an activity.
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /** The form the view models call it in. */
    @JvmName("toast")
    fun showToast(context: Context, message: String) = context.showToast(message)

    /**
     * Delegates with the default PNG format, so this form always writes PNG.
     */
    @JvmName("watermarkFile")
    fun saveWatermark(context: Context, bitmap: Bitmap) = bitmap.saveWatermark(context)

    @JvmName("safeFileName")
    fun toSafeFileName(name: String) = name.toSafeFileName()

    @Composable
    fun DismissDialog(
        onDismiss: () -> Unit,
        discard: () -> Unit
    ) {
        // Confirming runs discard; cancelling or dismissing the dialog runs onDismiss.
        AppCommonDialog(
            title = R.string.discard_title,
            desc = TextResource(R.string.discard_desc),
            confirm = R.string.discard,
            dismiss = R.string.cancel,
            onDismissRequest = onDismiss,
            onConfirmation = discard
        )
    }

    @Composable
    fun ShareButtons() {
        // The four string resources are used as URIs, not as labels: each image opens its string
        // through the platform URI handler when tapped.
        val community = stringResource(id = R.string.community)
        val facebook = stringResource(id = R.string.facebook)
        val telegram = stringResource(id = R.string.telegram)
        val instagram = stringResource(id = R.string.instagram)
        val uriHandler = LocalUriHandler.current

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_telegram),
                contentDescription = null,
                modifier = Modifier.clickable {
                    uriHandler.openUri(telegram)
                }
            )
            Image(
                painter = painterResource(id = R.drawable.facebook_),
                contentDescription = null,
                modifier = Modifier.clickable {
                    uriHandler.openUri(facebook)
                }
            )
            Image(
                painter = painterResource(id = R.drawable.insta_share),
                contentDescription = null,
                modifier = Modifier.clickable {
                    uriHandler.openUri(instagram)
                }
            )
            Image(
                painter = painterResource(id = R.drawable.shareoptions),
                contentDescription = null,
                modifier = Modifier.clickable {
                    uriHandler.openUri(community)
                }
            )
        }
    }

    fun defaultConfig(): Config = Config(8)

    @Composable
    fun ViewModelHost(
        preferenceLocal: PreferenceLocal,
        viewModel: ListViewModel = koinViewModel()
    ) {
        // Context and analytics are read from composition locals outside ProvidePreferenceLocals
        // and passed down explicitly together with the view model, which Koin supplies by default.
        val context = LocalContext.current
        val analytics = LocalAnalytics.current
        ProvidePreferenceLocals {
            SongRatingDialogContent(viewModel, context, analytics, preferenceLocal)
        }
    }


    /**
     * Each UTF-16 char is checked on its own, so a Latin letter with an accent counts: "café"
     * gives true because 'é' has code 233 and is a letter, while "abc123" and the empty string
     * give false. A letter outside the BMP arrives as two surrogate chars, and neither one passes
     * isLetter.
     */
    fun String.hasNonLatinLetter(): Boolean {
        for (ch in this) {
            if (ch.code >= 128 && ch.isLetter()) return true
        }
        return false
    }

    @Composable
    fun Modifier.conditionalModifier(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier {
        return if (condition) {
            // The lambda is applied to a fresh Modifier, not to this, and its result is chained on
            // with then, so the chain built so far is kept and extended.
            then(Modifier.modifier())
        } else {
            this
        }
    }


    fun Ge.a_2.firstArgumentTypeInfo(): Ge.a_2 {
        // Both !! throw if b is null or the first argument is a star projection, and the cast
        // fails if the classifier is a type parameter rather than a class.
        val argumentType = b!!.arguments[0].type!!
        return Ge.a_2(argumentType.classifier as KClass<*>, argumentType)
    }

    fun Rect.isInBounds(x: Float, y: Float): Boolean =
        x in left..right && y in top..bottom

    fun <T : Any, B> createConfig(name: String, createConfiguration: () -> T, body: B.() -> Unit): ae.ClientPluginImpl = ae.ClientPluginImpl().apply {
        a = createConfiguration
        b = body
        // typeOf can throw at runtime, so any Throwable is turned into a null type, and the type
        // info is then built from the class alone.
        val instanceType = try {
            typeOf<ae.d_2<T>>()
        } catch (e: Throwable) {
            null
        }
        c = Be.a_2(name, Ge.a_2(ae.d_2::class, instanceType))
    }

    fun isSame(first: Int, second: Int): Boolean = first == second

    fun Continuation<*>.resumeWithException(exception: Throwable): Nothing {
        // A Pf.L_2 is unwrapped to its field a before resuming, so the continuation and the throw
        // below both see the inner exception.
        val exceptionToResume = if (exception is Pf.L_2) exception.a else exception
        resumeWith(Result.failure(exceptionToResume))
        // Throwing after resumeWith gives the function its Nothing type, so the caller's code does
        // not go on after the resume.
        throw exceptionToResume
    }


    fun ig.b_2.findPolymorphicSerializer(decoder: kotlinx.serialization.encoding.CompositeDecoder, serializedClassName: String?): kotlinx.serialization.KSerializer<*> {
        // Falls back to ig.a0_2.l only when the lookup a returns null, passing the class name as
        // given, which may be null.
        return a(decoder, serializedClassName) ?: ig.a0_2.l(serializedClassName, c())
    }

    fun ig.b_2.findSerializerOrThrow(encoder: kotlinx.serialization.encoding.Encoder, value: Any): kotlinx.serialization.KSerializer<*> {
        return b(encoder, value) ?: run {
            // A local or anonymous class has no simpleName, so the KClass string form is used as
            // the name in that case.
            val subClass = value::class
            ig.a0_2.l(subClass.simpleName ?: subClass.toString(), c())
        }
    }

    /**
     * Takes milliseconds and truncates to whole seconds: 125000 gives 125 s, which is "02:05", and
     * 999 gives "00:00". Minutes are not wrapped into hours, so 3725000 gives "62:05".
     */
    fun formatDuration(duration: Long): String {
        val rDuration = duration / 1000
        val minutes = rDuration / 60
        val seconds = rDuration % 60
        val minutesString = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondsString = if (seconds < 10) "0$seconds" else seconds.toString()
        return "$minutesString:$secondsString"
    }

    fun Drawable.toColorStateList(): ColorStateList? {
        val drawable = this
        return when {
            // A plain ColorDrawable becomes a state list with that one color for every state; any
            // other drawable type gives null.
            drawable is ColorDrawable ->
                ColorStateList.valueOf(drawable.color)

            // ColorStateListDrawable exists only from API 29, so the version check must come
            // before the type test.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    drawable is ColorStateListDrawable ->
                drawable.colorStateList

            else -> null
        }
    }

    fun loadEmojiConsistencySet(): Set<*> {
        return try {
            // Looked up by reflection, so a platform without this class throws and the catch
            // returns an empty set.
            val clazz = Class.forName("android.text.EmojiConsistency")
            val method = clazz.getMethod("getEmojiConsistencySet")
            val result = method.invoke(null) ?: return Collections.emptySet<Any>()
            val set = result as Set<*>
            // Only a set made entirely of int arrays is accepted.
            for (item in set) {
                if (item !is IntArray) {
                    return Collections.emptySet<Any>()
                }
            }
            set
        } catch (e: Throwable) {
            Collections.emptySet<Any>()
        }
    }

    fun K3.j_2.getOrNull(key: K3.t_2): Any? {
        return a.g(key)
    }


    /**
     * When the view has no parent yet, the view tag with this id is used as a fallback, and the
     * safe cast gives null if that tag is missing or is not a ViewParent.
     */
    fun View.findViewParent(): ViewParent? =
        parent ?: getTag(2131362705) as? ViewParent

    fun Context.isOnline(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 29 only the active network's transports are checked: Wi-Fi, Ethernet or
        // cellular gives true and any other transport gives false. The check does not confirm that
        // the network actually reaches the internet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val activeNetwork = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            ) ?: return false

            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                activeNetwork.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                ) -> true

                activeNetwork.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) -> true

                else -> false
            }
        }
        // The older path uses the deprecated NetworkInfo, and connecting counts as online.
        if (connectivityManager.activeNetworkInfo != null) {
            val activeNetworkInfo: NetworkInfo = connectivityManager.activeNetworkInfo!!
            return activeNetworkInfo.isConnectedOrConnecting
        }

        return false
    }


    /**
     * composed gives each use site its own remembered interaction source, and the null indication
     * removes the ripple on tap.
     */
    fun Modifier.clickable(onClick: () -> Unit): Modifier = composed {
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    }

    fun Context.openPlayStore() {
        // The market scheme opens an app store app for this app's own package; if no app handles
        // it, the catch shows a toast instead of crashing.
        val uri = "market://details?id=$packageName".toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast("Couldn't launch the market")
        }
    }



    fun String.toSafeFileName(): String {
        // The name is cut to 20 chars before the other steps, so leading spaces count toward that
        // limit and are trimmed only afterwards.
        return take(20)
            .replace(Regex(""), "_")
            .trim()
            .replace(" ", "_")
            .lowercase()
    }

    fun saveAudioToMediaStore(
        context: Context,
        filePath: String?,
        name: String
    ): SaveResult {
        return try {
            // A null path throws IllegalArgumentException, which the final catch turns into an
            // "Unexpected error" failure.
            requireNotNull(filePath)
            val contentResolver = context.contentResolver

            // Only the display name is cut to 40 chars; the pre-Q branch builds its file from name
            // as given.
            val safeName = name.take(40)
                .replace(Regex(""), "_")


            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, safeName)
                put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "")
            }
            // From API 29 a MediaStore row is inserted and may return null; older versions point a
            // file URI into the public Music directory.
            val uri =
                if (android.os.Build.VERSION.SDK_INT >=
                    android.os.Build.VERSION_CODES.Q
                ) {
                    contentResolver
                        .insert(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            values
                        )
                } else {
                    val fileDirectory =
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_MUSIC
                        )
                    val download =
                        File(fileDirectory, "" + name)
                    Uri.fromFile(download)
                }

            if (uri != null) {
                contentResolver.openOutputStream(uri)?.use { outPutStream ->
                    FileInputStream(filePath).use { inputStream ->
                        val buffer = ByteArray(1024)
                        var r: Int
                        // The stream is copied in 1 KB chunks; read returns -1 at end of stream,
                        // which stops the loop.
                        while (inputStream.read(buffer)
                                .also { r = it } > 0
                        ) {
                            outPutStream.write(buffer, 0, r)
                        }
                    }
                }
                SaveResult.Success
            } else {
                SaveResult.Failure(
                    "Failed to create or access URI for file saving."
                )
            }
        } catch (e: SecurityException) {
            SaveResult.Failure("SecurityException: ${e.message}")
        } catch (e: IOException) {
            SaveResult.Failure("IOException: ${e.message}")
        } catch (e: Exception) {
            SaveResult.Failure("Unexpected error: ${e.message}")
        }
    }


    fun sendParameters(parameters: HashMap<String, String>) {
        // The same p9.a_2 check, applied to the class here and to store below, can end the call
        // early; every Throwable is passed to p9.a_2.a instead of reaching the caller.
        if (p9.a_2.b(v_2::class.java)) {
            return
        }

        try {
            val isInitialized = v_2.c.get()
            val store = v_2.a
            // store.b() runs only while the v_2.c flag is false, before any value is stored.
            if (!isInitialized) {
                store.b()
            }
            val hashedData = v_2.e
            for ((key, value) in parameters) {
                // Trim off any leading/trailing whitespace.
                var trimmedValue = value
                // The two-pointer loop first moves start past leading chars with codes at or below
                // space, then moves end back past trailing ones. For " ab " it ends with start 1
                // and end 2, which gives "ab"; for a value made only of such chars, start passes
                // end and the result is empty.
                var start = 0
                var end = trimmedValue.length - 1
                var leadingWhitespaceDone = false
                while (start <= end) {
                    if (trimmedValue[if (!leadingWhitespaceDone) start else end].code <= ' '.code) {
                        if (!leadingWhitespaceDone) {
                            start++
                        } else {
                            end--
                        }
                    } else if (!leadingWhitespaceDone) {
                        leadingWhitespaceDone = true
                    } else {
                        break
                    }
                }
                trimmedValue = trimmedValue.subSequence(
                    start,
                    end + 1
                ).toString()

                val strippedKey = store.c(key, trimmedValue)
                val strippedValue = J_2.P(strippedKey)

                // hashedData is the shared map v_2.e, changed in place, so values pile up across
                // calls under the caller's original key.
                if (hashedData.containsKey(key)) {
                    val commaSeparated = hashedData[key]
                    val commaStrings: Array<String> =
                        commaSeparated?.split(Regex(","))?.toTypedArray() ?: arrayOf()

                    val mutableTokens = mutableSetOf(*commaStrings)
                    // A value that is already in the list is skipped, so each key keeps unique
                    // entries.
                    if (mutableTokens.contains(strippedValue)) {
                        continue
                    }
                    // Keep at most five values per key, dropping the oldest one.
                    val newCommaSeparatedList = StringBuilder()
                    if (commaStrings.isEmpty()) {
                        newCommaSeparatedList.append(strippedValue)
                    } else if (commaStrings.size < 5) {
                        newCommaSeparatedList.append(commaSeparated).append(",").append(strippedValue)
                    } else {
                        // With five stored values the first is dropped: "a,b,c,d,e" plus f becomes
                        // "b,c,d,e,f", while "a,b" plus c simply becomes "a,b,c".
                        for (i in 1..4) {
                            newCommaSeparatedList.append(commaStrings[i]).append(",")
                        }
                        newCommaSeparatedList.append(strippedValue)
                        mutableTokens.remove(commaStrings[0])
                    }
                    hashedData[key] = newCommaSeparatedList.toString()
                } else {
                    hashedData[key] = strippedValue
                }
            }
            val vectorString = J_2.I(hashedData)

            if (p9.a_2.b(store)) {
                return
            }
            try {
                // The whole map is turned into one string and handed as a task to the executor
                // from com.facebook.n.c(), so sending does not happen on the calling thread.
                com.facebook.n.c().execute(W8.d_2(vectorString, 1))
            } catch (e: Throwable) {
                p9.a_2.a(store, e)
            }
        } catch (e: Throwable) {
            p9.a_2.a(v_2::class.java, e)
        }
    }

    fun Modifier.shadow(
        elevation: Dp,
        shape: Shape,
        clip: Boolean = elevation > 0.dp
    ) = if (elevation > 0.dp || clip) {
        this.then(
            ShadowGraphicsLayerElement(
                elevation,
                shape,
                clip,
                DefaultShadowColor,
                DefaultShadowColor
            )
        )
    } else {
        this
    }
}
