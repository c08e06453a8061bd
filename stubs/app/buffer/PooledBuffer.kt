// Stand-in for Media3's Allocation (renamed app.buffer.PooledBuffer): a buffer that BufferPool keeps.
package app.buffer

class PooledBuffer
