/*
 * Gson factory that answers only for java.sql.Date. It returns a new SqlDateTypeAdapter on each
 * match and null for any other type, so Gson tries its other factories.
 */
package app.quavovik;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.sql.Date;

public final class SqlDateAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        return typeToken.getRawType() == Date.class ? new SqlDateTypeAdapter(0) : null;
    }
}
