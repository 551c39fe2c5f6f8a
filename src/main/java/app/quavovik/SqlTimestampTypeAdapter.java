/*
 * Reads and writes java.sql.Timestamp by delegating to a java.util.Date adapter supplied by its
 * factory.
 */
package app.quavovik;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampTypeAdapter extends TypeAdapter {

    public static final SqlTimestampAdapterFactory FACTORY = new SqlTimestampAdapterFactory();

    public final TypeAdapter dateAdapter;

    public SqlTimestampTypeAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Timestamp read(JsonReader jsonReader) throws IOException {
        Date dateTime = (Date) this.dateAdapter.read(jsonReader);
        // A null from the date adapter stays null. Otherwise the Timestamp gets the date's
        // millisecond value.
        return dateTime != null ? new Timestamp(dateTime.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // Timestamp extends java.util.Date, so the date adapter writes it directly, and a null
        // value passes through to that adapter as is.
        this.dateAdapter.write(writer, timestamp);
    }

}
