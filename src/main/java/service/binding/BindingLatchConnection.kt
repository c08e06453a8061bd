package service.binding

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

/**
 * Releases [latch] once the service has bound, whether or not it returned a binder.
 */
class BindingLatchConnection : ServiceConnection {
  val latch: CountDownLatch = CountDownLatch(1)
  var binder: IBinder? = null

  /**
   * A null binding still counts down, so a thread waiting on the latch is released even without a
   * binder.
   */
  override fun onNullBinding(name: ComponentName) {
    latch.countDown()
  }

  override fun onServiceConnected(
    name: ComponentName,
    serviceBinder: IBinder
  ) {
    // Set before counting down so a thread released by the latch sees it.
    binder = serviceBinder
    latch.countDown()
  }

  override fun onServiceDisconnected(name: ComponentName) {

  }
}
