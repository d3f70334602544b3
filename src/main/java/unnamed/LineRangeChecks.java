/*
 * Checks a minimum and a maximum line count before use.
 */
package unnamed;

public abstract class LineRangeChecks {
   /**
    * Both counts must be at least 1, and minLines may not exceed maxLines. For example, (2, 2)
    * passes, (0, 3) fails the first check and (3, 2) fails the second.
    */
   public static final void checkLineRange(int minLines, int maxLines) {
      if(minLines <= 0 || maxLines <= 0) {
         PreconditionErrors.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
      }

      if(minLines > maxLines) {
         PreconditionErrors.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
      }
   }
}
