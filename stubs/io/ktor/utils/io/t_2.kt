// Stand-in for Ktor's ByteReadChannel (obfuscated): the body a content converter reads.
package io.ktor.utils.io

interface t_2
