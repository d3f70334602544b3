/*
 * Wraps another OpenHelper factory so that each helper it makes is a CopyOpenHelper holding the
 * stored asset path, file and stream source.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class DatabaseCopyFactory implements OpenHelper.OpenHelperFactory {

    public final String copyFromAssetPath;

    public final File copyFromFile;

    public final Callable copyFromInputStream;

    public final OpenHelper.OpenHelperFactory delegate;

    public DatabaseCopyFactory(
            String str, File file, Callable callable, OpenHelper.OpenHelperFactory factory) {
        this.copyFromAssetPath = str;
        this.copyFromFile = file;
        this.copyFromInputStream = callable;
        this.delegate = factory;
    }

    @Override
    public OpenHelper create(OpenHelper.Configuration2 configuration2) {
        // The delegate's helper is created first and handed in. The schema version comes from the
        // configuration's callback.
        return new CopyOpenHelper(configuration2.context, this.copyFromAssetPath, this.copyFromFile, this.copyFromInputStream,
                configuration2.callback.version, this.delegate.create(configuration2));
    }

}
