/*
 * Probes once, at class load, for java.sql. It fills in all three SQL factory fields if the probe
 * succeeds and sets all three to null if it fails.
 */
package app.quavovik;

public abstract class SqlTypeAdapters {

    public static SqlTimeAdapterFactory sqlTimeFactory;
    public static SqlDateAdapterFactory sqlDateFactory;

    public static final SqlTimestampAdapterFactory sqlTimestampFactory;

    public static final boolean SQL_TYPES_SUPPORTED;

    static {
        boolean supported = false;
        try {
            // Loading java.sql.Date by name fails with ClassNotFoundException on runtimes without
            // java.sql, which leaves supported false.
            Class.forName("java.sql.Date");
            supported = true;
        }catch (ClassNotFoundException e){
            // java.sql is not available, so the SQL adapters stay null
        }
        SQL_TYPES_SUPPORTED = supported;

        // Callers must check SQL_TYPES_SUPPORTED or test for null before registering these
        // factories.
        if(SQL_TYPES_SUPPORTED){
            sqlDateFactory = SqlDateTypeAdapter.FACTORY;
            sqlTimeFactory = SqlTimeTypeAdapter.FACTORY;
            sqlTimestampFactory = SqlTimestampTypeAdapter.FACTORY;
        }else{
            sqlDateFactory = null;
            sqlTimeFactory = null;
            sqlTimestampFactory = null;
        }
    }

}
