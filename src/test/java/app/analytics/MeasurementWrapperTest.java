/*
 * One test walks a MeasurementWrapper over an m0_2 client, pairing each wrapper call with the
 * client state or answer it should produce.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.m0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementWrapperTest {

    @Test
    public void eachCallReachesTheClientAndItsAnswerComesBack() {
        m0_2 client = new m0_2("1:123:android:abc");
        MeasurementWrapper wrapper = new MeasurementWrapper(client);

        Bundle property = new Bundle();
        property.putString("name", "reader_level");
        property.putString("value", "pro");
        // A name/value bundle sets a property that the reader lookups then find.
        wrapper.applyBundle(property);
        assertEquals(1, wrapper.listFor(null, "reader").size());
        assertEquals("pro", wrapper.mapFor(null, "reader", false).get("reader_level"));
        // The same name with two nulls is expected to remove it, so the empty-string lookup finds
        // nothing.
        wrapper.sendBundle("reader_level", null, null);
        assertTrue(wrapper.listFor(null, "").isEmpty());

        Bundle screen = new Bundle();
        screen.putString("screen_name", "Reading");
        screen.putString("screen_class", "ReadingActivity");
        // The screen name and class sent with screen_view are what fetchStringCode2 and
        // fetchStringCode4 return.
        wrapper.sendFlaggedBundle("app", "screen_view", screen);
        assertEquals("Reading", wrapper.fetchStringCode2());
        assertEquals("ReadingActivity", wrapper.fetchStringCode4());
        assertEquals("1:123:android:abc", wrapper.fetchStringCode1());
        assertEquals(client.appInstanceId, wrapper.fetchStringCode0());

        long first = wrapper.fetchLong();
        // Each fetchLong call is expected to return one more than the last.
        assertEquals(first + 1, wrapper.fetchLong());

        wrapper.sendStringCode0("unit-1");
        assertNotNull(client.exposures.get("unit-1"));
        // The second call with the same key undoes the first, emptying the client's exposures.
        wrapper.sendStringCode1("unit-1");
        assertTrue(client.exposures.isEmpty());
    }
}
