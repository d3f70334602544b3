/*
 * Defines an abstract random source with a shared implementation taken once from
 * PlatformImplementations during class initialization. Default forwards each call to that shared
 * instance. Serializing Default writes the Serialized singleton, whose readResolve returns
 * Companion, so a round trip yields the shared Companion object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public abstract class Random2 {
    public static final Random2.Default Companion = new Random2.Default(null);
    public static final Random2 implementation = PlatformImplementations.INSTANCE.defaultPlatformRandom();

    public static final Random2 getDefault() {
        return implementation;
    }

    public abstract int nextBits(int bitCount);

    public abstract double nextDouble();

    // Serialized through a singleton proxy that resolves back to the shared instance.
    public static final class Default extends Random2 implements Serializable {
        public Default(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public double nextDouble() {
            return Random2.getDefault().nextDouble();
        }

        @Override
        public int nextBits(int bitCount) {
            return Random2.getDefault().nextBits(bitCount);
        }

        /**
         * Direct deserialization of a Default always throws; only the Serialized proxy path can
         * rebuild one.
         */
        private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
            throw new InvalidObjectException("Deserialization is supported via proxy only");
        }

        /**
         * Java serialization writes Serialized.INSTANCE in place of this object.
         */
        private final Object writeReplace() {
            return Random2.Default.Serialized.INSTANCE;
        }

        public Default() {
        }

        public static final class Serialized implements Serializable {
            private static final long serialVersionUID = 0L;
            public static final Random2.Default.Serialized INSTANCE = new Random2.Default.Serialized();

            private final Object readResolve() {
                return Random2.Companion;
            }
        }
    }
}
