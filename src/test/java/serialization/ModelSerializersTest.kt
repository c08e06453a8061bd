/*
 * Pins the wire format of several model serializers under the default Json instance. The tests
 * show which keys are required, which default-valued properties are left out when encoding, and
 * the names reported in missingFields on failure. They also cover the snake_case names and the
 * "type" discriminator that GenerateTypeSerializers uses. Where a hand-written serializer and a
 * plugin serializer both exist, the test checks that they write the same text.
 */
package serialization

import app.data.Language
import entities.Status
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import melnorix.Audio
import melnorix.AudioSerializer
import melnorix.AudioType
import melnorix.GenerateTypeSerializers
import melnorix.Lyrics
import melnorix.Prompt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import saaz.models.LyricsInspirationsSerializer
import saaz.models.Style
import saaz.models.StyleSerializer
import saaz.models.Track
import saaz.models.TrackSerializer

class ModelSerializersTest {
    /**
     * This is the default Json: unknown keys fail, and default-valued properties are not written,
     * which the Style assertions rely on.
     */
    private val json = Json

    @Test
    fun languageNeedsBothKeysDespiteDefaults() {
        assertThrows(MissingFieldException::class.java) {
            // With "code" missing, decoding throws, so neither key can be left out of the text.
            json.decodeFromString(Language.serializer(), """{"language":"French"}""")
        }
        val text = json.encodeToString(Language.serializer(), Language("French", "fr"))
        assertEquals("""{"language":"French","code":"fr"}""", text)
        assertEquals(Language("French", "fr"), json.decodeFromString(Language.serializer(), text))
    }

    @Test
    fun audioKeepsNullPayloadButRequiresStatus() {
        val audio = json.decodeFromString(
            AudioSerializer,
            """{"id":"1","status":"Success","name":"n","path":"p","isPlayed":true,"payload":null,"createdAt":"t"}"""
        )
        // A null payload decodes as null.
        assertEquals(Audio("1", Status.Success, "n", "p", true, null, "t"), audio)
        val e = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(AudioSerializer, """{"id":"1","name":"n","path":"p","isPlayed":true,"payload":null,"createdAt":null}""")
        }
        // This text lacks "status" and has a null "createdAt". Only "status" is reported missing,
        // so a null createdAt is accepted.
        assertEquals(listOf("status"), e.missingFields)
    }

    @Test
    fun generateTypeUsesWireNamesAndSubtypeDiscriminator() {
        val prompt = Prompt("rain", true, "pop", 3, "ref")
        val text = json.encodeToString(GenerateTypeSerializers.serializer(), prompt)
        // The Kotlin properties go out as prompt_text and is_instrumental. contains is used
        // because the key order and the other keys are not pinned here.
        assertTrue(text.contains("\"prompt_text\":\"rain\"") && text.contains("\"is_instrumental\":true"))
        assertEquals(prompt, json.decodeFromString(GenerateTypeSerializers.serializer(), text))
        // The "type" key carries the subtype's full serial name, and that name alone chooses
        // Lyrics while decoding.
        val lyrics = json.decodeFromString(
            GenerateTypeSerializers.serializer(),
            """{"type":"ai.prinolix.saaz.core.entities.GenerateType.TextToAudio.Lyrics","lyrics":"la","tags":"t","referenceAudio":"r","genreId":7}"""
        )
        assertEquals(Lyrics("la", "t", "r", 7), lyrics)
    }

    @Test
    fun styleOptionalElementsDefaultAndAreLeftOutUnlessAsked() {
        val style = json.decodeFromString(StyleSerializer, """{"genre":"g","image_link":"i","keywords":"k","id":2}""")
        // With premium and audio_link absent from the input, they decode to false and an empty
        // list.
        assertFalse(style.premium)
        assertEquals(emptyList<String>(), style.audioLink)
        // Re-encoding leaves both defaults out, and the remaining keys come out in the order
        // genre, image_link, keywords, id.
        assertEquals("""{"genre":"g","image_link":"i","keywords":"k","id":2}""", json.encodeToString(StyleSerializer, style))
        val withDefaults = Json { encodeDefaults = true }.encodeToString(StyleSerializer, Style("g", "i", "k", 2))
        // With encodeDefaults on, premium and audio_link are appended after id, in that order.
        assertTrue(withDefaults.endsWith(""","premium":false,"audio_link":[]}"""))
    }

    @Test
    fun trackRequiresAudioTypeAndDefaultsThumbAndPlayed() {
        val track = json.decodeFromString(
            TrackSerializer,
            """{"audioId":"a","status":"Pending","name":"n","path":"p","secondaryName":"s","audioType":"PROMPT"}"""
        )
        assertEquals(AudioType.PROMPT, track.audioType)
        // An absent thumb decodes to null, and an absent isPlayed decodes to false.
        assertNull(track.thumb)
        assertFalse(track.isPlayed)
        val e = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(TrackSerializer, """{"audioId":"a","status":"Pending","name":"n","path":"p","secondaryName":"s"}""")
        }
        // Without audioType, decoding fails, and only "audioType" is reported missing.
        assertEquals(listOf("audioType"), e.missingFields)
        // The plugin serializer of Track writes the same shape.
        assertEquals(json.encodeToString(TrackSerializer, track), json.encodeToString(Track.serializer(), track))
    }

    @Test
    fun inspirationsListIsRequired() {
        assertThrows(MissingFieldException::class.java) {
            // An empty object fails, because the inspirations list has no default.
            json.decodeFromString(LyricsInspirationsSerializer, "{}")
        }
    }
}
