/*
 * Writes objects into a Parcel, rewinds it and reads them back through ParcelCreator for a given
 * kind number, then compares the fields. roundTrip recycles the parcel in finally, so a failed
 * write or read still returns it to the pool. Kind 5 reads RemoteMessage, 3 ActivityResult, 1
 * ResultReceiver and 99 ParcelableVolumeInfo. The last test checks StatementBinder against a
 * statement in an in-memory SQLite database.
 */
package app.parcel

import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.media3.session.legacy.ParcelableVolumeInfo
import app.query.StatementBinder
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import receiver.ResultListener
import receiver.ResultListenerProxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelCreatorTest {
    private fun roundTrip(kind: Int, write: (Parcel) -> Unit): Any? {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            // Reading must start where writing began, so the position goes back to 0.
            parcel.setDataPosition(0)
            return ParcelCreator(kind).createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Adapts any Parcelable into a writer for roundTrip, with flags 0.
     */
    private fun Parcelable.written(): (Parcel) -> Unit = { writeToParcel(it, 0) }

    @Test
    fun remoteMessageKeepsOnlyItsBundleField() {
        val data = Bundle().apply { putString("title", "Your song is ready") }
        val message = roundTrip(5) { p ->
            // An unknown field 7 before the bundle is skipped by its length.
            p.writeInt(-0x10000 or 20293); p.writeInt(0); val start = p.dataPosition()
            p.writeInt((4 shl 16) or 7); p.writeInt(99)
            // The RemoteMessage's own parcel is copied without its first 8 bytes, so its fields
            // follow field 7 inside this object.
            val inner = Parcel.obtain().also { RemoteMessage(data).writeToParcel(it, 0) }
            p.appendFrom(inner, 8, inner.dataSize() - 8); inner.recycle()
            // Writes the byte count from start to end into the placeholder 4 bytes before start.
            // The reader then sees field 7 and the bundle inside one object.
            val end = p.dataPosition(); p.setDataPosition(start - 4); p.writeInt(end - start); p.setDataPosition(end)
        } as RemoteMessage
        assertEquals("Your song is ready", message.bundle!!.getString("title"))
        // A RemoteMessage built from null reads back with a null bundle.
        assertNull((roundTrip(5, RemoteMessage(null).written()) as RemoteMessage).bundle)
    }

    @Test
    fun activityResultKeepsCodeAndOptionalData() {
        val withData = roundTrip(3, ActivityResult(7, Intent("done")).written()) as ActivityResult
        assertEquals(7, withData.resultCode)
        assertEquals("done", withData.data!!.action)
        // Result code 0 without an Intent keeps data null.
        assertNull((roundTrip(3, ActivityResult(0, null).written()) as ActivityResult).data)
    }

    @Test
    fun resultReceiverUsesALocalListenerOrWrapsARemoteBinder() {
        // The binder attaches itself under the listener's descriptor, so reading it back in this
        // process can find the same object.
        val local = object : Binder(), ResultListener { override fun asBinder() = this }
        local.attachInterface(local, ResultListener.DESCRIPTOR)
        val sent = ResultReceiver().apply { a = local }
        // The local listener comes back as the very same instance.
        assertSame(local, (roundTrip(1, sent.written()) as ResultReceiver).a)

        // A bare Binder has no attached interface, so the read wraps it in a ResultListenerProxy
        // holding that binder.
        val remote = Binder()
        val proxy = (roundTrip(1, ResultReceiver().apply { a = ResultListenerProxy().also { it.remote = remote } }.written()) as ResultReceiver).a
        assertTrue(proxy is ResultListenerProxy)
        assertSame(remote, (proxy as ResultListenerProxy).remote)
    }

    @Test
    fun volumeInfoStoresTheAudioStreamInB() {
        // Five distinct values show that each field comes back in its own place.
        val info = ParcelableVolumeInfo().apply { a = 1; b = 3; c = 2; d = 15; e = 9 }
        val read = roundTrip(99, info.written()) as ParcelableVolumeInfo
        assertEquals(listOf(1, 3, 2, 15, 9), listOf(read.a, read.b, read.c, read.d, read.e))
    }

    @Test
    fun statementBinderCountsSqlParametersFromOneAndBindsNullStrings() {
        // create(null) opens an in-memory database, which disappears with the test.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE t (n INTEGER, s TEXT)")
        val statement = db.compileStatement("INSERT INTO t VALUES (?, ?)")
        // Index 0 ends up in the first column, so StatementBinder adds one to reach SQLite's
        // parameter numbering, which starts at 1. A null value binds SQL NULL to the second
        // column.
        StatementBinder(0, 42L, 4).invoke(E6.f_2(statement))
        StatementBinder(1, null, 5).invoke(E6.f_2(statement))
        statement.executeInsert()
        db.rawQuery("SELECT n, s FROM t", null).use {
            it.moveToFirst()
            assertEquals(42L, it.getLong(0))
            assertTrue(it.isNull(1))
        }
    }
}
