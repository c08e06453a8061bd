// Stand-in for OkHttp's TaskQueue (okhttp3.internal.concurrent), whose name is internal there, as a
// lane with a label.
package tasks

class TaskLane(val label: String)
