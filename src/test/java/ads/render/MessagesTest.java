/*
 * Exercises generated protocol-buffer message classes through their static setters, parsers and
 * builders, and checks how worker threads are named. The tests fill a separate mutable message or
 * a parsed one, then check that the shared default instance stays untouched.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzgpy;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MessagesTest {

    @Test
    public void adConfigSettersFillTheMessageAndLeaveTheDefaultAlone() {
        // The object dynamicMethod returns for 4 is cast and filled; the later check on
        // defaultInstance shows it is a separate message.
        AdConfigMessage message = (AdConfigMessage) AdConfigMessage.defaultInstance().dynamicMethod(null, 4);
        AdConfigMessage.setAppId(message, "app");
        AdConfigMessage.setAdUnitId(message, "unit");
        ConfigItem first = new ConfigItem();
        AdConfigMessage.addItems(message, first);
        AdConfigMessage.addItems(message, new ConfigItem());

        assertEquals("app", message.getAppId());
        assertEquals("unit", message.getAdUnitId());
        assertEquals(2, message.getItems().size());
        assertSame(first, message.getItems().get(0));
        // Items added to this message must reach neither the default's list nor the shared empty
        // list.
        assertTrue(AdConfigMessage.defaultInstance().getItems().isEmpty());
        assertTrue(ProtoArrayList.EMPTY_LIST.isEmpty());

        AdConfigMessage.clearAdUnitId(message);
        assertEquals("", message.getAdUnitId());
        // Null values are refused, including a null inside a list passed to addAllIds.
        assertThrows(NullPointerException.class, () -> AdConfigMessage.setAppId(message, null));
        assertThrows(NullPointerException.class, () -> AdConfigMessage.addAllIds(message, new ArrayList<>(Arrays.asList("a", null))));
        assertTrue(AdConfigMessage.newBuilder() instanceof AdConfigBuilder);
    }

    @Test
    public void configMessageParsesFromBytesAndBuilds() throws Exception {
        // field 1 varint 5, field 2 bytes "ab", field 3 fixed32
        byte[] wire = {0x08, 0x05, 0x12, 0x02, 'a', 'b', 0x1D, 1, 2, 3, 4};
        // The wire bytes are well formed, yet every getter is expected to return its default, so
        // none of these three fields is kept. The parsed message is still a new object.
        ConfigMessage message = ConfigMessage.parseFrom(new LiteralBytes(wire), new Extensions());

        assertNotSame(ConfigMessage.getDefaultInstance(), message);
        assertEquals(0, message.getCount());
        assertSame(SettingsMessage.getDefaultInstance(), message.getSettings());
        assertSame(Bytes.EMPTY, message.getPayload());
        // Five bytes end inside the two-byte string, and a lone zero byte is a tag with field
        // number 0; both are expected to fail.
        assertThrows(zzgpy.class, () -> ConfigMessage.parseFrom(new LiteralBytes(Arrays.copyOf(wire, 5)), new Extensions()));
        assertThrows(zzgpy.class, () -> ConfigMessage.parseFrom(new LiteralBytes(new byte[] {0x00}), new Extensions()));

        LiteralBytes payload = new LiteralBytes(new byte[] {7});
        ConfigMessage.setPayload(message, payload);
        assertSame(payload, message.getPayload());
        assertThrows(NullPointerException.class, () -> ConfigMessage.setSettings(message, null));

        ConfigBuilder builder = ConfigMessage.newBuilder();
        // A new builder keeps the default instance and starts from a separate copy that it can
        // change.
        assertSame(ConfigMessage.getDefaultInstance(), builder.defaultInstance);
        assertNotSame(ConfigMessage.getDefaultInstance(), builder.instance);
    }

    @Test
    public void versionMessageParsesAndKeepsItsFields() throws Exception {
        // Empty bytes parse to a message with all defaults, which setMajor then changes without
        // touching the default.
        VersionMessage message = VersionMessage.parseFrom(Bytes.EMPTY, new Extensions());
        VersionMessage.setMajor(message, 3);

        assertEquals(3, message.getMajor());
        assertEquals(0, VersionMessage.getDefaultInstance().getMajor());
        assertSame(VersionConfig.getDefaultInstance(), message.getConfig());
        assertTrue(VersionMessage.newBuilder().instance instanceof VersionMessage);
    }

    @Test
    public void workerThreadsAreNamedInOrder() {
        WorkerThreadFactory factory = new WorkerThreadFactory();

        // Numbers start at 1 and go up by one for each thread the same factory makes.
        assertEquals("AdWorker(SCION_TASK_EXECUTOR) #1", factory.newThread(() -> {}).getName());
        assertEquals("AdWorker(SCION_TASK_EXECUTOR) #2", factory.newThread(() -> {}).getName());
    }
}
