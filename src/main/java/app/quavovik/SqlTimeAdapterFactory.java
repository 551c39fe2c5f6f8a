package app.quavovik;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.sql.Time;

/**
 * Gson factory that answers only for java.sql.Time. It returns a new SqlTimeTypeAdapter on each
 * match and null for any other type, so Gson tries its other factories.
 */
public final class SqlTimeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        return typeToken.getRawType() == Time.class ? new SqlTimeTypeAdapter(0) : null;
    }
}
