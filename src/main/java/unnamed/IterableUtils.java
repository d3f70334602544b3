/*
 * Wraps a Function22 block as an iterator; asIterable builds a fresh one on each iterator() call,
 * which restarts the block.
 */
package unnamed;

import java.util.Iterator;

public abstract class IterableUtils {
  public static Iterator iteratorOf(Function22 block) {
    SequenceIterator iterator = new SequenceIterator();
    iterator.init(SequenceBuilder.build(block, iterator, iterator));
    return iterator;
  }

  public static Flow2 asIterable(Function22 block) {
    return new Flow2() {
      @Override
      public Iterator iterator() {
        return IterableUtils.iteratorOf(block);
      }
    };
  }
}
