/*
 * Matches only java.sql.Timestamp and wraps the adapter that the given Gson returns for
 * java.util.Date. Timestamps therefore follow that Gson's date format settings, and every other
 * type gets null.
 */
package app.quavovik;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.getRawType() == Timestamp.class) {
            return new SqlTimestampTypeAdapter(gson.getAdapter(Date.class));
        }
        return null;
    }
}
