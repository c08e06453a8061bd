/*
 * Decides whether the device is online from the transports of the active network alone.
 */
package app.util2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network over Wi-Fi, Ethernet or cellular. */
fun Context.isOnline(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // When there is no active network, or it has no capabilities, the result here is null and the
    // function returns false.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    // One of the three transports is enough, and the checks stop at the first match.
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}
