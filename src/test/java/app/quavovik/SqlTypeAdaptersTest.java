/*
 * Registers the three SQL adapter factories on one Gson, then checks text round trips, JSON null,
 * the error text for malformed values and that each factory answers only for its own type.
 */
package app.quavovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import org.junit.Test;

public class SqlTypeAdaptersTest {

    /**
     * Factories on the builder are consulted for nested fields too, so Holder's fields use the
     * same adapters.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(SqlTypeAdapters.sqlDateFactory)
            .registerTypeAdapterFactory(SqlTypeAdapters.sqlTimeFactory)
            .registerTypeAdapterFactory(SqlTypeAdapters.sqlTimestampFactory)
            .create();

    /**
     * Wrapping the values in fields gives parse errors a JSON path such as $.date.
     */
    static class Holder {
        Date date;
        Time time;
    }

    @Test
    public void valuesRoundTripThroughGson() {
        // Reading then writing must give back the same text for Date and Time.
        Date date = new Date(gson.fromJson("\"Mar 5, 2024\"", Date.class).getTime());
        assertEquals("\"Mar 5, 2024\"", gson.toJson(date));
        Time time = gson.fromJson("\"03:15:00 PM\"", Time.class);
        assertEquals("\"03:15:00 PM\"", gson.toJson(time));
        // A Timestamp is only checked by its millis surviving a write and a read, not by its text.
        Timestamp stamp = new Timestamp(time.getTime());
        assertEquals(time.getTime(), gson.fromJson(gson.toJson(stamp), Timestamp.class).getTime());
    }

    @Test
    public void jsonNullReadsAndWritesAsNull() {
        Holder holder = gson.fromJson("{\"date\":null,\"time\":null}", Holder.class);
        assertNull(holder.date);
        assertNull(holder.time);
        // toJson with a null value and an explicit type writes the literal null.
        assertEquals("null", gson.toJson(null, Date.class));
        assertEquals("null", gson.toJson(null, Time.class));
    }

    @Test
    public void malformedValueNamesTheValueAndThePath() {
        try {
            gson.fromJson("{\"date\":\"not a date\"}", Holder.class);
            fail();
        } catch (JsonSyntaxException e) {
            // The message must quote the bad text, name the SQL type and give the path of the
            // field.
            assertTrue(e.getMessage(), e.getMessage().contains("'not a date' as SQL Date; at path $.date"));
        }
        try {
            gson.fromJson("{\"time\":\"25 o'clock\"}", Holder.class);
            fail();
        } catch (JsonSyntaxException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'25 o'clock' as SQL Time; at path $.time"));
        }
    }

    @Test
    public void eachFactoryAnswersOnlyForItsType() {
        Gson plain = new Gson();
        assertTrue(SqlTypeAdapters.sqlDateFactory.create(plain, TypeToken.get(Date.class)) instanceof SqlDateTypeAdapter);
        // Each factory must decline a related but different class with null, such as
        // java.util.Date, the superclass of java.sql.Date.
        assertNull(SqlTypeAdapters.sqlDateFactory.create(plain, TypeToken.get(java.util.Date.class)));
        assertTrue(SqlTypeAdapters.sqlTimeFactory.create(plain, TypeToken.get(Time.class)) instanceof SqlTimeTypeAdapter);
        assertNull(SqlTypeAdapters.sqlTimeFactory.create(plain, TypeToken.get(Date.class)));
        assertTrue(SqlTypeAdapters.sqlTimestampFactory.create(plain, TypeToken.get(Timestamp.class)) instanceof SqlTimestampTypeAdapter);
        assertNull(SqlTypeAdapters.sqlTimestampFactory.create(plain, TypeToken.get(Time.class)));
    }
}
