// Stand-in for a waiting request (renamed): the continuation that waits.
package pending

import coroutinesupport.CancellableTask

class PendingRequest(@JvmField val continuation: CancellableTask)
