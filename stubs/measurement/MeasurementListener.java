/*
 * Stand-in for the measurement SDK's internal listener interface (not public, not served here):
 * the calls that MeasurementWrapper forwards to the measurement client.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementListener {
    void applyBundle(Bundle bundle);

    long fetchLong();

    String fetchStringCode4();

    String fetchStringCode2();

    String fetchStringCode0();

    void sendBundle(String first, String second, Bundle bundle);

    List listFor(String first, String second);

    String fetchStringCode1();

    Map mapFor(String first, String second, boolean flag);

    void sendFlaggedBundle(String first, String second, Bundle bundle);

    int countFor(String value);

    void sendStringCode0(String value);

    void sendStringCode1(String value);
}
