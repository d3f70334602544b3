/*
 * Supplies the default extractor array by delegating to ExtractorArrays.create().
 */
package unnamed;

public final class DefaultExtractorsFactory5 implements ExtractorsProvider2 {
  @Override
  public final StreamExtractor[] createDefaultExtractors() {
    return ExtractorArrays.create();
  }
}
