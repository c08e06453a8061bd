// Stand-in for a logging API's per-thread context map (renamed): a thread local that children inherit.
package loghelpers

class ThreadContextMap : InheritableThreadLocal<Any?>()
