/*
 * Item contract: a label, an integer priority, and listener binding via ValueWriter.
 */
package unnamed;

public interface TaggedItem {
   void bindListener(ValueWriter writer);

   String getLabel();

   int getPriority();
}
