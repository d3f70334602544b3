/*
 * Compares text runs and span ranges; exposes start and end characters and a level.
 */
package unnamed;

public interface TextRunComparator {
   void compareRuns(TextRun first, TextRun second, int value);

   int compareRange(TextSpanRange first, TextSpanRange second);

   char getEndChar();

   int getLevel();

   char getStartChar();
}
