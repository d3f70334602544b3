/*
 * Supplies message info for classes derived from o. b reports whether a class is supported. a
 * builds the info with o.u(type).i() and casts it to ov4, passing failures to Errors.fail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.o;

/*
 * Factory for creating MessageInfo instances.
 */
public class MessageInfoFactory implements pv4 {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ov4 a(Class type) {
        if (o.class.isAssignableFrom(type)) {
            try {
                return (ov4) o.u(type.asSubclass(o.class)).i();
                
            } catch (Exception e) {
                Errors.fail("Unable to get message info for " + type.getName(), e);
                return null;
            }
        }
        // Reached for any class not derived from o; Intrinsics.throwIllegalArgument throws, so the
        // null return below is not reached.
        Intrinsics.throwIllegalArgument("Unsupported message type: " + type.getName());
        return null;
    }

    @Override
    public boolean b(Class type) {
        return o.class.isAssignableFrom(type);
    }
}
