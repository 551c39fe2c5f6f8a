/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour "hh:mm:ss a" pattern, and a JSON
 * null maps to a Java null in both directions. Read and write share one SimpleDateFormat per
 * adapter and lock on the adapter around it.
 */
package app.quavovik;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends TypeAdapter {

    public static final SqlTimeAdapterFactory FACTORY = new SqlTimeAdapterFactory();
    /**
     * The hour is 12-hour based and "a" is the AM/PM marker, so "01:30:00 PM" reads as 13:30 in
     * the format's time zone.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() {
    }

    /**
     * The int argument is not used. This constructor only exposes the private one.
     */
    public SqlTimeTypeAdapter(int ignored) {
        this();
    }

    @Override
    public final Time read(JsonReader jsonReader) throws IOException {
        // JsonToken.NULL is the token for a JSON null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else {
            String text = jsonReader.nextString();
            // SimpleDateFormat is not thread-safe, so every parse and format runs under this lock.
            synchronized(this) {
                // Restored in finally so that a zone change made while parsing, even a failed
                // parse, does not affect later calls.
                TimeZone originalTz = this.timeFormat.getTimeZone();
                try {
                    return new Time(this.timeFormat.parse(text).getTime());
                } catch (ParseException e) {
                    throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Time; at path " + jsonReader.getPath(), e);
                } finally {
                    this.timeFormat.setTimeZone(originalTz);
                }
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Time time = (Time) value;
        if (time == null) {
            writer.nullValue();
        } else {
            String dateFormatAsString;
            synchronized(this) {
                // Formatting uses the same lock as read because both share timeFormat.
                dateFormatAsString = this.timeFormat.format(time);
            }
            writer.value(dateFormatAsString);
        }
    }

}
