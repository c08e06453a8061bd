/*
 * Checks how EventForwarder routes events to a recording Mixpanel client. Only events whose logger
 * list names Mixpanel are tracked, and screen views are dropped. Super properties are registered,
 * and a user property is sent again only when its value changes. SubscribeSuccessEvent fixes its
 * trial and order parameters.
 */
package analytics

import analytics.events.ScreenViewEvent
import analytics.events.SubscribeSuccessEvent
import analytics.events.SuperPropertiesEvent
import analytics.events.UserPropertiesEvent
import app.config.LoggerConfig
import app.config.LoggerType
import app.glue.ValueHolder
import mixpanel.MixpanelClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class EventForwarderTest {

    private val client = MixpanelClient()
    /**
     * The forwarder reads its client through this holder, so the test inspects the same client the
     * forwarder writes to.
     */
    private val forwarder = EventForwarder(object : ValueHolder {
        override val value: Any? = client
    })
    private val mixpanel = listOf(LoggerType.MIXPANEL)

    @Test
    fun mixpanelGetsItsEventsAndSuperPropertiesButNoScreenViews() {
        forwarder.onEvent(ScreenViewEvent("home"))
        // This event lists only FIREBASE, so it must not reach client.tracked.
        forwarder.onEvent(LoggerConfig("firebase_only", mapOf("a" to 1), listOf(LoggerType.FIREBASE), null))
        forwarder.onEvent(LoggerConfig("generate", mapOf("style" to "pop"), mixpanel, null))
        forwarder.onEvent(SuperPropertiesEvent(mapOf("plan" to "Free"), mixpanel))

        assertEquals(listOf("generate"), client.tracked.map { it.first })
        assertEquals("pop", client.tracked[0].second!!.get("style"))
        assertEquals(mapOf("plan" to "Free"), client.superProperties)
    }

    @Test
    fun userPropertyIsSentOnlyWhenItChanges() {
        forwarder.onEvent(UserPropertiesEvent(mapOf("plan" to "Free"), mixpanel))
        // Removing the property locally shows whether the second, identical event sends it again;
        // it must not.
        client.people.properties.remove("plan")
        forwarder.onEvent(UserPropertiesEvent(mapOf("plan" to "Free"), mixpanel))
        assertFalse(client.people.properties.has("plan"))

        forwarder.onEvent(UserPropertiesEvent(mapOf("plan" to "Yearly"), mixpanel))
        assertEquals("Yearly", client.people.properties.get("plan"))
    }

    @Test
    fun subscribeSuccessAlwaysReportsNoTrialAndItsOrder() {
        val event = SubscribeSuccessEvent("weekly", 4.99, "USD", mixpanel, "GPA.1")
        assertEquals(false, event.parameters["trial"])
        assertEquals("GPA.1", event.parameters["order_id"])
    }
}
