// Stand-in for Media3's TS elementary-stream info (renamed): its descriptor bytes.
package descriptors

class StreamInfo(@JvmField val descriptorBytes: ByteArray)
