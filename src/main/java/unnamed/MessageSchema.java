/*
 * Operations on one message type, each taking the message as a plain Object so one schema object
 * can serve every instance. They cover equality, hashing, sizing, initialization checks, merging,
 * writing and freezing a message.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.j;
import androidx.datastore.preferences.protobuf.j0;

import java.io.IOException;

public interface MessageSchema {
    boolean equals(Object message, Object other);

    int getSerializedSize(Object message);

    int hashCode(Object message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, androidx.datastore.preferences.protobuf.b0 reader, j registry) throws IOException;

    void mergeFrom(Object message, Object other);

    Object newInstance();

    void writeTo(Object message, j0 writer);
}
