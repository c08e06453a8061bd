package app.content

import app.audio.data.AudioEntity
import entities.AppConfigs

/** The limits of one plan under the names the use cases read them by. */
internal val AppConfigs.tierOrdinal get() = subsType
internal val AppConfigs.kindOrdinal get() = subsType
internal val AppConfigs.type get() = subsType
internal val AppConfigs.quota get() = dailyLimit
internal val AppConfigs.threshold get() = dailyLimit
internal val AppConfigs.count get() = queueLimit
internal val AppConfigs.interval get() = maxMediaLength

internal fun List<AppConfigs>.toConfigList(): List<AppConfigs> = toList()

/** When the song was made ("yyyy-MM-dd HH:mm:ss", UTC). */
internal val AudioEntity.date get() = createdAt

internal val RateStatus.count get() = dismissCount

/** Stored Remote Config values that the profanity list falls back to: none. */
val DEFAULT_INSTANCE = BannedWords()

/** The Int and Long converters of the generation-count values. */
object ToIntReference : (Any?) -> Any? by app.flow.ToIntReference.INSTANCE
object IntToStringFunction : (Any?) -> Any? by app.flow.IntToStringFunction.INSTANCE
object ToLongFunction : (Any?) -> Any? by app.flow.ToLongFunction.INSTANCE
object LongToStringFunction : (Any?) -> Any? by app.flow.LongToStringFunction.INSTANCE
