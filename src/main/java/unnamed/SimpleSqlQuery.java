/*
 * Holds a SQL string with optional arguments and binds them in order to a ValueWriter, choosing a
 * write method by each argument's runtime type. bindListener hands the query's own arguments to
 * the shared Binder2, which numbers them from 1 and dispatches each one through bindArgument.
 */
package unnamed;

/**
 * A SQL query whose arguments are bound positionally to a [ValueWriter].
 */
public final class SimpleSqlQuery implements TaggedItem {
    public final String sql;
    public final Object[] bindArgs;

    public SimpleSqlQuery(String sql) {
        this(sql, null);
    }

    public SimpleSqlQuery(String sql, Object[] bindArgs) {
        super();
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    /**
     * Binder2 has no fields, so a single shared instance serves every query.
     */
    public static final Binder2 binder = new Binder2();

    @Override
    public int getPriority() {
        // The priority is the number of arguments, or 0 when bindArgs is null.
        return bindArgs != null ? bindArgs.length : 0;
    }

    @Override
    public final String getLabel() {
        return this.sql;
    }

    /**
     * Binds arguments positionally to [writer]. Values may be null, or one of:
     * byte array, [Float], [Double], [Long], [Int], [Short], [Byte], [String], [Boolean].
     */
    public static final class Binder2 {
        public Binder2() {
            super();
        }

        /**
         * Integer, Short and Byte widen to long, and Float widens to double, so 0.1f is written as
         * 0.10000000149011612. Boolean becomes 1 or 0. Any other type throws
         * IllegalArgumentException naming the value and its index.
         */
        public final void bindArgument(ValueWriter writer, int index, Object arg) {
            if (arg == null) {
                writer.writeNull(index);
            } else if (arg instanceof byte[]) {
                writer.writeBytes(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                writer.writeDouble(index, ((Number) arg).floatValue());
            } else if (arg instanceof Double) {
                writer.writeDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Long) {
                writer.writeLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Integer) {
                writer.writeLong(index, ((Number) arg).intValue());
            } else if (arg instanceof Short) {
                writer.writeLong(index, ((Number) arg).shortValue());
            } else if (arg instanceof Byte) {
                writer.writeLong(index, ((Number) arg).byteValue());
            } else if (arg instanceof String) {
                writer.writeString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                writer.writeLong(index, (((Boolean) arg).booleanValue()) ? 1L : 0L);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }

        // Indices are 1-based
        public final void bindArguments(ValueWriter writer, Object[] args) {
            // A null args array binds nothing; otherwise {"a", 5} becomes writeString(1, "a")
            // followed by writeLong(2, 5).
            if (args != null) {
                int index = 0;
                for (Object arg : args) {
                    bindArgument(writer, ++index, arg);
                }
            }
        }
    }

    @Override
    public void bindListener(ValueWriter writer) {
        // A query built without arguments writes nothing to the writer.
        binder.bindArguments(writer, this.bindArgs);
    }
}
