/*
 * Abstract String-to-String transform. identity() allocates a new IdentityTransformer on every
 * call, and its transform returns the input unchanged, null included.
 */
package unnamed;

/**
 * 字符串替换
 */
public abstract class StringTransformer {

    public static StringTransformer identity(){
        return new StringTransformer.IdentityTransformer();
    }

    public abstract String transform(String str);

    public static class IdentityTransformer extends StringTransformer{
        public IdentityTransformer() {}

        @Override
        public String transform(String str) {
            return str;
        }
    }
}
