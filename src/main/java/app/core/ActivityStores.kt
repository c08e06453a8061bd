package app.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** The activity's ViewModelStore, under the getter's name that DependencyProvider calls. */
internal fun ComponentActivity.getViewModelStore(): ViewModelStore = viewModelStore
