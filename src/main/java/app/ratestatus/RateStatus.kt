package app.ratestatus

import app.content.RateStatusSerializerHolder

/** A rating state as Kotlin callers build it; absent fields take RateStatus's defaults. */
fun RateStatus(isRated: Boolean = false, count: Int = 1): app.content.RateStatus = app.content.RateStatus(isRated, count)

/** The serializer holder that the Java class keeps in its static Companion field. */
val RateStatus: RateStatusSerializerHolder get() = app.content.RateStatus.Companion
