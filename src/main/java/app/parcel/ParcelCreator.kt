/*
 * Implements a single Parcelable.Creator that serves many parcelable types, with the constructor's
 * kind value choosing the type. Kinds 0 through 28 each map to one type, and any other value falls
 * through to ParcelableVolumeInfo, in both newArray and createFromParcel. Both methods switch on
 * the same kind, so an array created by one matches the objects created by the other. Many
 * branches hand the Parcel to the target type's own constructor. The others read fields directly
 * in this file, and those reads must follow the exact order and count in which the writer put the
 * values into the parcel.
 */
package app.parcel

import android.content.Intent
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.session.legacy.MediaSessionCompat
import androidx.media3.session.legacy.ParcelableVolumeInfo
import androidx.versionedparcelable.ParcelImpl

import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.facebook.internal.J_2
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.DeviceAuthMethodHandler
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.InstagramAppLoginMethodHandler
import com.facebook.login.KatanaProxyLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.facebook.login.WebViewLoginMethodHandler
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.messaging.RemoteMessage

import app.util6.CollectionUtils

import receiver.ResultConstants
import receiver.ResultListener
import receiver.ResultListenerProxy

/**
 * Parcelable creator shared by many types; [kind] selects the type that is read and created.
 */
class ParcelCreator(
  @JvmField val kind: Int,
) : Parcelable.Creator<Any?> {
  /**
   * Returns a null-filled array of the element type chosen by kind; for example, kind 29 or -1
   * gives a ParcelableVolumeInfo array. The unchecked cast to Array<Any?> succeeds at runtime
   * because JVM arrays of reference types are covariant.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> {
    return when (kind) {
      0 -> arrayOfNulls<ParcelImpl>(size)
      1 -> arrayOfNulls<ResultReceiver>(size)
      2 -> arrayOfNulls<WrappedParcelable>(size)
      3 -> arrayOfNulls<ActivityResult>(size)
      4 -> arrayOfNulls<IntentSenderRequest>(size)
      5 -> arrayOfNulls<RemoteMessage>(size)
      6 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
      7 -> arrayOfNulls<MediaDescriptionCompat>(size)
      8 -> arrayOfNulls<MediaMetadataCompat>(size)
      9 -> arrayOfNulls<RatingCompat>(size)
      10 -> arrayOfNulls<AccessToken>(size)
      11 -> arrayOfNulls<AuthenticationToken>(size)
      12 -> arrayOfNulls<AuthenticationTokenClaims>(size)
      13 -> arrayOfNulls<AuthenticationTokenHeader>(size)
      14 -> arrayOfNulls<FacebookRequestError>(size)
      15 -> arrayOfNulls<GraphRequest.ParcelableResourceWithMimeType<*>>(size)
      16 -> arrayOfNulls<Profile>(size)
      17 -> arrayOfNulls<CustomTabLoginMethodHandler>(size)
      18 -> arrayOfNulls<DeviceAuthMethodHandler>(size)
      19 -> arrayOfNulls<GetTokenLoginMethodHandler>(size)
      20 -> arrayOfNulls<InstagramAppLoginMethodHandler>(size)
      21 -> arrayOfNulls<KatanaProxyLoginMethodHandler>(size)
      22 -> arrayOfNulls<LoginClient>(size)
      23 -> arrayOfNulls<WebViewLoginMethodHandler>(size)
      24 -> arrayOfNulls<androidx.media3.session.legacy.MediaBrowserCompat.MediaItem>(size)
      25 -> arrayOfNulls<androidx.media3.session.legacy.MediaDescriptionCompat>(size)
      26 -> arrayOfNulls<androidx.media3.session.legacy.MediaMetadataCompat>(size)
      27 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
      28 -> arrayOfNulls<MediaSessionCompat.Token>(size)
      else -> arrayOfNulls<ParcelableVolumeInfo>(size)
    } as Array<Any?>
  }

  /**
   * Reads one object from source, starting at its current position and advancing it past the
   * fields read; if the data does not match the layout a branch expects, the values come out wrong
   * or the reader throws.
   */
  override fun createFromParcel(source: Parcel): Any? {
    val parcel = source
    return when (kind) {
      0 -> ParcelImpl(parcel)
      1 -> {
        val ret = ResultReceiver()
        val binder = parcel.readStrongBinder()
        val code = ResultConstants.CODE
        var resultListener: ResultListener? = null
        // A null binder leaves the listener null on the new ResultReceiver.
        if (binder != null) {
          // queryLocalInterface returns the listener object itself when the binder belongs to this
          // process; otherwise a proxy wraps the remote binder so calls go over IPC.
          val iInterfaceOrNull = binder.queryLocalInterface(ResultListener.DESCRIPTOR)
          resultListener = if (iInterfaceOrNull != null &&
            iInterfaceOrNull is ResultListener
          ) {
            iInterfaceOrNull
          } else {
            val resultListenerProxy = ResultListenerProxy()
            resultListenerProxy.remote = binder
            resultListenerProxy
          }
        }
        ret.a = resultListener
        ret
      }
      2 -> WrappedParcelable(parcel)
      3 -> {
        // The layout is the result code, then an int presence flag, then the Intent only if that
        // flag is nonzero; a flag of 0 yields ActivityResult(code, null).
        val resultCode = parcel.readInt()
        val data =
          if (parcel.readInt() != 0) {
            Intent.CREATOR.createFromParcel(parcel)
          } else {
            null
          }
        ActivityResult(resultCode, data)
      }
      4 -> {
        // The IntentSender is required, so a null read throws NullPointerException, while the
        // fill-in Intent may be null; the two flag ints follow it in that order.
        val intentSender =
          parcel
            .readParcelable<android.content.IntentSender>(android.content.IntentSender::class.java.classLoader)
            ?: throw NullPointerException()
        val fillInIntent: Intent? =
          parcel.readParcelable(Intent::class.java.classLoader)
        val flagsMask = parcel.readInt()
        val flagsValues = parcel.readInt()
        IntentSenderRequest(
          intentSender = intentSender,
          fillInIntent = fillInIntent,
          flagsMask = flagsMask,
          flagsValues = flagsValues,
        )
      }
      5 -> {
        var bundle: Bundle? = null
        // validateObjectHeader returns the end position of this object's data, and the loop reads
        // field headers until that position is reached.
        val validateObjectHeader =
          SafeParcelReader
            .validateObjectHeader(parcel)
        while (parcel.dataPosition() < validateObjectHeader) {
          val header =
            SafeParcelReader
              .readHeader(parcel)
          val fieldId =
            SafeParcelReader
              .getFieldId(header)
          // Only field id 2 carries the bundle, and all other fields are skipped by their header
          // length; if field 2 never appears, RemoteMessage receives a null bundle.
          if (fieldId != 2) {
            SafeParcelReader
              .skipUnknownField(
                parcel,
                header,
              )
          } else {
            bundle =
              SafeParcelReader
                .createBundle(
                  parcel,
                  header,
                )
          }
        }
        // Checks that reading stopped exactly at the end position found by validateObjectHeader.
        SafeParcelReader
          .ensureAtEnd(
            parcel,
            validateObjectHeader,
          )
        RemoteMessage(bundle)
      }
      6 -> MediaBrowserCompat.MediaItem(parcel)
      7 -> {
        // The data is read as a framework MediaDescription and then copied into the
        // support-library compat type; a null result yields null rather than a compat object.
        val sdkObj =
          MediaDescription.CREATOR.createFromParcel(
            parcel,
          )
        if (sdkObj != null) {
          val sdk = sdkObj as MediaDescription
          val id = android.support.v4.media.a_2.g(sdk)
          val title = android.support.v4.media.a_2.i(sdk)
          val subtitle = android.support.v4.media.a_2.h(sdk)
          val description = android.support.v4.media.a_2.c(sdk)
          val icon = android.support.v4.media.a_2.e(sdk)
          val iconUri = android.support.v4.media.a_2.f(sdk)
          var extras = android.support.v4.media.a_2.d(sdk)
          if (extras != null) extras = android.support.v4.media.session.b_2.y(extras)
          // The media URI may travel inside extras under this key; when it is absent, the value
          // from b_2.a(sdk) is used instead in the constructor call.
          val mediaUri = extras?.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
          if (mediaUri != null) {
            // The non-null assertion holds because mediaUri can only be non-null if extras was
            // non-null. For example, extras holding just the URI key and the null-bundle flag has
            // size 2 and becomes null, while extras holding the URI plus one other key loses the
            // URI and flag keys and keeps the other one.
            if (extras!!
                .containsKey(
                "android.support.v4.media.description.NULL_BUNDLE_FLAG",
                ) &&
              extras.size() == 2
            ) {
              extras = null
            } else {
              extras!!.remove("android.support.v4.media.description.MEDIA_URI")
              extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
            }
          }
          val compat =
            MediaDescriptionCompat(
              id,
              title,
              subtitle,
              description,
              icon,
              iconUri,
              extras,
              mediaUri ?: android.support.v4.media.b_2.a(sdk),
            )
          compat.i = sdk
          compat
        } else {
          null
        }
      }
      8 -> MediaMetadataCompat(parcel)
      // Reads the rating style int first, then the float value.
      9 -> RatingCompat(
        parcel.readInt(),
        parcel.readFloat(),
      )
      10 -> AccessToken(parcel)
      11 -> AuthenticationToken(parcel)
      12 -> AuthenticationTokenClaims(parcel)
      13 -> AuthenticationTokenHeader(parcel)
      // Three ints and four strings are read from the parcel; the last three constructor arguments
      // are fixed at null, null and false rather than read.
      14 -> FacebookRequestError(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        null,
        null,
        false,
      )
      15 -> GraphRequest.ParcelableResourceWithMimeType<Parcelable>(parcel)
      16 -> Profile(parcel)
      17 -> CustomTabLoginMethodHandler(parcel)
      18 -> DeviceAuthMethodHandler(parcel)
      19 -> GetTokenLoginMethodHandler(parcel)
      20 -> InstagramAppLoginMethodHandler(parcel)
      21 -> KatanaProxyLoginMethodHandler(parcel)
      22 -> {
        val loginClient = LoginClient()
        loginClient.b = -1
        // A missing array is treated as empty, and entries that are not LoginMethodHandler are
        // dropped from the result.
        val parcelableArray =
          parcel
            .readParcelableArray(
              LoginMethodHandler::class.java.classLoader,
            ) ?: emptyArray<Parcelable>()
        val arrayList = ArrayList<LoginMethodHandler>()
        val length = parcelableArray.size
        for (i in 0 until length) {
          val parcelable = parcelableArray[i]
          var loginMethodHandler: LoginMethodHandler? = null
          if (parcelable is LoginMethodHandler) {
            loginMethodHandler = parcelable
          }
          if (loginMethodHandler != null) {
            // Each kept handler gets this LoginClient assigned back, so the handlers and their
            // client point at each other after unparceling.
            loginMethodHandler.b = loginClient
          }
          if (loginMethodHandler != null) {
            arrayList.add(loginMethodHandler)
          }
        }
        loginClient.a = arrayList.toTypedArray()
        // This int follows the handler array in the stream and replaces the -1 set above.
        loginClient.b = parcel.readInt()
        loginClient.g =
          parcel.readParcelable(
            LoginClient.Request::class.java.classLoader,
          )
        // Two string maps follow the Request in this order; each non-null map is copied into a
        // LinkedHashMap, and null stays null.
        var stringMap = J_2.L(parcel)
        loginClient.h = if (stringMap == null) null else CollectionUtils.toLinkedHashMap(stringMap)
        stringMap = J_2.L(parcel)
        loginClient.i = if (stringMap == null) null else CollectionUtils.toLinkedHashMap(stringMap)
        loginClient
      }
      23 -> WebViewLoginMethodHandler(parcel)
      24 -> androidx.media3.session.legacy.MediaBrowserCompat.MediaItem(parcel)
      25 -> {
        // Reads a framework MediaDescription and converts it to the media3 legacy compat type
        // through MediaDescriptionCompat.a.
        val mediaDescriptionCompat =
          androidx.media3.session.legacy.MediaDescriptionCompat.a(
            MediaDescription.CREATOR.createFromParcel(
              parcel,
            ),
          )
        mediaDescriptionCompat.javaClass
        mediaDescriptionCompat
      }
      26 -> androidx.media3.session.legacy.MediaMetadataCompat(parcel)
      27 -> MediaSessionCompat.QueueItem(parcel)
      28 -> {
        // The wrapped token is read with a null class loader, and requireNonNull throws
        // NullPointerException if it is absent.
        val token: Parcelable? =
          parcel
            .readParcelable<Parcelable>(
              null,
            )
        MediaSessionCompat.Token(
          java.util.Objects.requireNonNull(
            token,
          ),
          null,
        )
      }
      else -> {
        // Five ints are read in writer order and assigned to the fields a, c, d, e and then b, so
        // the fifth value read, audioStream, ends up in b.
        val volumeType = parcel.readInt()
        val control = parcel.readInt()
        val maxVolume = parcel.readInt()
        val currentVolume = parcel.readInt()
        val audioStream = parcel.readInt()
        val volumeInfo = ParcelableVolumeInfo()
        volumeInfo.a = volumeType
        volumeInfo.c = control
        volumeInfo.d = maxVolume
        volumeInfo.e = currentVolume
        volumeInfo.b = audioStream
        volumeInfo
      }
    }
  }
}
