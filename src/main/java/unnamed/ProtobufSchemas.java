/*
 * Creates two schema instances when the class is initialized: a lite one built directly and a full
 * one loaded by reflection. requireFullSchema returns the full one and calls Guards.fail with a
 * message when it is null.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.k;
import androidx.datastore.preferences.protobuf.l;

public abstract class ProtobufSchemas {
    public static final k liteSchema = new l();

    public static final k fullSchema = loadFullSchema();

    public static k requireFullSchema() {
        k schema = ProtobufSchemas.fullSchema;
        if (schema != null) {
            return schema;
        }
        Guards.fail("Protobuf runtime is not correctly loaded.");
        return null;
    }

    public static k getLiteSchema() {
        return liteSchema;
    }

    /**
     * Returns null when RuntimeFlags.disabled is set, or when the class cannot be found or
     * constructed.
     */
    public static k loadFullSchema() {
        if (RuntimeFlags.disabled) {
            return null;
        }

        try {
            Class<?> schemaClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull");
            return (k)schemaClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
