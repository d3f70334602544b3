/*
 * Contract pairing a type descriptor with writing an object through an Encoder.
 */
package unnamed;

public interface DescribedSerializer {

    TypeDescriptor getDescriptor();

    void serialize(Encoder encoder, Object object);
}
