/*
 * Covers three serialization pieces. JsonResponseConverter decodes a response body into the type
 * it was made for. AppConfigs needs every field, whether built by the generated serializer or by
 * its mask constructor. JsonLiteral renders strings quoted and other values bare.
 */
package serialization

import app.util5.JsonLiteral
import entities.AppConfigs
import entities.Thumbnail
import kotlin.reflect.typeOf
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import serialization.json.JsonResponseConverter

class JsonConfigTest {
    @Test
    fun responseConverterSkipsUnknownKeysAndPassesNullBody() {
        val converter = JsonResponseConverter(typeOf<Thumbnail>())
        assertEquals(Thumbnail("1", "u"), converter.convert("""{"id":"1","url":"u","extra":0}""".toResponseBody()))
        // A null body converts to null instead of throwing.
        assertNull(converter.convert(null))
    }

    @Test
    fun appConfigsNeedEveryElement() {
        // Five keys are present, so decoding the one-element list fails on the key that is absent.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(
                ListSerializer(AppConfigs.serializer()),
                """[{"subsType":1,"dailyLimit":2,"queueLimit":3,"maxMediaLength":4,"weeklyCredits":5}]"""
            )
        }
        // The mask form names what was never decoded: 0b011111 lacks yearlyCredits.
        val e = assertThrows(serializers.MissingFieldException::class.java) { AppConfigs(0b011111, 1, 2, 3, 4, 5, 0) }
        // The mask constructor throws serializers.MissingFieldException, a separate class from
        // kotlinx's, and the message names the absent field in brackets.
        assertEquals(true, e.message!!.contains("[yearlyCredits]"))
    }

    @Test
    fun jsonLiteralQuotesOnlyStrings() {
        // A string flagged as a string is quoted, and its inner quote is escaped; 12 flagged as
        // not a string is printed bare.
        assertEquals("\"a\\\"b\"", JsonLiteral("a\"b", true, null).toString())
        assertEquals("12", JsonLiteral(12, false, null).toString())
    }
}
