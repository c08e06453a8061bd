/*
 * Turns Android default-network callbacks into a flow of connected and disconnected states. Each
 * collection registers its own callback, emits the current state first, then one per network
 * gained or lost, and unregisters the callback on close; equal states in a row are dropped.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The device's connection as it changes: the root view model's network state. */
class LocationSource(private val context: Context) {
    operator fun invoke(): Flow<NetworkState> = callbackFlow {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkState.CONNECTED)
            }

            override fun onLost(network: Network) {
                trySend(NetworkState.DISCONNECTED)
            }
        }
        // Seeded before registering, so a collector has a state even when no callback ever fires.
        trySend(if (connectivity.activeNetworkInfo?.isConnected == true) NetworkState.CONNECTED else NetworkState.DISCONNECTED)
        connectivity.registerDefaultNetworkCallback(callback)
        awaitClose { connectivity.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
