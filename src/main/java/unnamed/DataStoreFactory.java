/*
 * Assembles a DataStore from file storage (serializer, a scope-bound file coordinator factory, the
 * file producer), the migrations wrapped in one initializer, and a corruption handler.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class DataStoreFactory {
    public static final DataStoreFactory instance = new DataStoreFactory();

    public final DataStore create(DataSerializer serializer, CorruptionHandler corruptionHandler, List migrations, CoroutineScope scope, FileProducer produceFile) {
        // Null serializer, migrations, scope or producer fail here with NullPointerException; a
        // null corruption handler falls back to NoOpCorruptionHandler.
        serializer.getClass();
        migrations.getClass();
        scope.getClass();
        produceFile.getClass();
        return new ReentrancyOwner(new FileStorage(serializer, new ScopedFileFactory(scope), produceFile), CollectionsKt.listOf(MigrationInitializer.Companion.initializerFor(migrations)), corruptionHandler == null ? new NoOpCorruptionHandler() : corruptionHandler, scope);
    }
}
