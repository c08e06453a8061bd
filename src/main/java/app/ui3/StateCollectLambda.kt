/*
 * Casts each splash event to UpdateApp and passes its launcher to hasPendingIntent on
 * viewModelScope.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import app.launch.SplashEvent
import app.launch.UpdateApp
import kotlinx.coroutines.launch

fun UpdateViewModel.onEvent(event: SplashEvent) {
    viewModelScope.launch {
        updateRepository.hasPendingIntent((event as UpdateApp).launcher)
    }
}
