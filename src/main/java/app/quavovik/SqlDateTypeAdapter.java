/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern, and a JSON null
 * maps to a Java null in both directions. Each adapter has one SimpleDateFormat that read and
 * write share, so both lock on the adapter before touching it.
 */
package app.quavovik;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends TypeAdapter {
    public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();

    /**
     * Built with the default locale and time zone, so month names and the day boundary depend on
     * the device settings.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    /**
     * The int argument is not used. This constructor only exposes the private one.
     */
    public SqlDateTypeAdapter(int ignored) {
        this();
    }

    @Override
    public final Date read(JsonReader jsonReader) throws IOException {
        // JsonToken.NULL is the token for a JSON null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else {
            String text = jsonReader.nextString();
            // SimpleDateFormat keeps mutable state, so concurrent parse and format calls on one
            // instance must not overlap.
            synchronized (this) {
                // The zone is saved here and restored in finally, so any zone change made while
                // parsing does not carry over into later calls, even when parsing fails.
                TimeZone originalTz = this.dateFormat.getTimeZone();
                try {
                    // Only the millisecond value of the parsed java.util.Date is kept.
                    return new Date(this.dateFormat.parse(text).getTime());
                }
                catch (ParseException e) {
                    // The message includes the raw text and the reader's JSON path to help locate
                    // bad input.
                    throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Date; at path " + jsonReader.getPath(), e);
                }
                finally {
                    this.dateFormat.setTimeZone(originalTz);
                }
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {

        Date date = (Date) value;
        if (date == null) {
            writer.nullValue();
        } else {
            String dateFormatAsString;
            synchronized(this) {
                dateFormatAsString = this.dateFormat.format(date);
            }
            writer.value(dateFormatAsString);
        }
    }


}
