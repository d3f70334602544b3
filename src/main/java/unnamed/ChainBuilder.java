/*
 * Fluent builder; each setter returns a ChainBuilder so calls can chain.
 */
package unnamed;

public interface ChainBuilder {

   ChainBuilder withName(String var1);

   ChainBuilder withValue(Object var1);

   ChainBuilder withFilter(ChainFilter var1);
}
