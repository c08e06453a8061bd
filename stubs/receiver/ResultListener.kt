// Stand-in for the support library's IResultReceiver AIDL interface, its proxy and its transaction code (renamed).
package receiver

import android.os.IBinder
import android.os.IInterface

interface ResultListener : IInterface {
    companion object {
        const val DESCRIPTOR = "android.support.v4.os.IResultReceiver"
    }
}

/** A ResultListener whose calls go to a binder in another process. */
class ResultListenerProxy : ResultListener {
    @JvmField var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote
}

object ResultConstants {
    /** Transaction code of send(resultCode, resultData). */
    const val CODE = IBinder.FIRST_CALL_TRANSACTION
}
