// Gson's UnsafeAllocator under a renamed name.
package construct

typealias InstanceAllocator = com.google.gson.internal.UnsafeAllocator
