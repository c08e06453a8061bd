// Stand-in for kotlinx.serialization's SerialDescriptor under another name: the real one.
package descriptors

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
