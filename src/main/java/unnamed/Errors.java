package unnamed;

public final class Errors {
    public static void fail(String err, Throwable e) {
        throw new RuntimeException(err, e);
    }
}
