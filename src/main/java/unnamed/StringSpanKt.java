/*
 * Offers eight static methods that each turn a string into a Settings.Key the same way. The
 * getClass() call makes a null argument throw NullPointerException, then the string is wrapped in
 * a new Key. Since all eight bodies are identical, the choice of method does not change the
 * result.
 */
package unnamed;

public abstract class StringSpanKt {
    
    public static final Settings.Key asSpanA(String str) {
        str.getClass();
        return new Settings.Key(str);
    }
    
    public static final Settings.Key asSpanB(String str) {
        str.getClass();
        return new Settings.Key(str);
    }
    
    public static final Settings.Key asSpanC(String str) {
        str.getClass();
        return new Settings.Key(str);
    }
    
    public static final Settings.Key asSpanD(String str) {
        str.getClass();
        return new Settings.Key(str);
    }

    public static final Settings.Key asSpanE(String str) {
        str.getClass();
        return new Settings.Key(str);
    }

    public static final Settings.Key asSpanF(String str) {
        str.getClass();
        return new Settings.Key(str);
    }

    public static final Settings.Key asSpanG(String str) {
        str.getClass();
        return new Settings.Key(str);
    }

    public static final Settings.Key asSpanH(String str) {
        str.getClass();
        return new Settings.Key(str);
    }
}
