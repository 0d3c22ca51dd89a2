/*
 * Checks the JSON helpers built on the network module's object mapper: parsing text and bytes into
 * a class or a generic list, stripping quotes from a byte body, and writing an object back to
 * text.
 */
package com.solnorex.agora.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solnorex.agora.data.models.Event;
import com.solnorex.agora.data.source.remote.service.NetworkModule;
import com.solnorex.agora.data.source.remote.service.NetworkModule_ProvideObjectMapperFactory;
import com.solnorex.agora.data.source.remote.service.ServiceEndpoint;
import com.solnorex.agora.pushNotification.models.PushRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParserUtilsTest {

    @Test
    public void jsonHelpersParseStripAndConvert() {
        // The mapper is taken from the network module, so its settings are under test too. The
        // "extra" field below has no match in Event and must not make parsing fail.
        ParserUtils parser = new ParserUtils(NetworkModule_ProvideObjectMapperFactory
                .proxyProvideObjectMapper(new NetworkModule(ServiceEndpoint.BASE_URL)));
        String json = "{\"title\":\"Film\",\"extra\":1}";
        assertEquals("Film", parser.parseData(json, Event.class).getTitle());
        assertEquals("Film", parser.parseData(json.getBytes(StandardCharsets.UTF_8), Event.class).getTitle());
        // Malformed JSON gives null rather than an exception.
        assertNull(parser.parseData("{\"title\":", Event.class));
        List<Event> events = parser.parseData(
                "[{\"title\":\"A\"},{\"title\":\"B\"}]".getBytes(StandardCharsets.UTF_8), new TypeReference<List<Event>>() {});
        assertEquals("B", events.get(1).getTitle());
        // Every double quote is removed, not only the outer pair: "a"b" becomes ab.
        assertEquals("ab", parser.parseDataToStringAndStripQuote("\"a\"b\"".getBytes(StandardCharsets.UTF_8)));
        // Expected text: deviceId, platform and token in that order, with no appSecret in the
        // body.
        assertEquals("{\"deviceId\":\"d\",\"platform\":\"Android\",\"token\":\"t\"}",
                parser.convertToString(new PushRegistration("d", "Android", "t")));
        // null gives null, not the text "null".
        assertNull(parser.convertToString(null));
    }
}
