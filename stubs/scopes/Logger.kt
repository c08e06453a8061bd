// Stand-in for the coroutine scope that a Compose pager measure result keeps, under a renamed name
// (scopes.Logger); it is only kept.
package scopes

import kotlinx.coroutines.CoroutineScope

interface Logger : CoroutineScope
