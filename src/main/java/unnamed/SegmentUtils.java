/*
 * Walks linked i11 nodes whose next link, read through i11.b, may hold the CLOSED marker. findTail
 * follows links to the last node. findSegment moves through t47 segments to the first one with c
 * >= id that is not k(), creating missing segments with createNext and linking them through o. Its
 * result is wrapped by u47.a.
 */
package unnamed;

public abstract class SegmentUtils {
   public static final st7 CLOSED = new st7("CLOSED");

   public static final st7 closed() {
      return CLOSED;
   }

   public static final i11 findTail(i11 start) {
      i11 current = start;

      while(true) {
         Object next = i11.b(current);
         if (next == closed()) {
            return current;
         }

         i11 nextNode = (i11)next;
         // With no next node, the walk returns only when m() is true; otherwise it loops and
         // rereads the same link.
         if (nextNode == null) {
            if (current.m()) {
               return current;
            }
         } else {
            current = nextNode;
         }
      }
   }

   public static final Object findSegment(t47 start, long id, s03 createNext) {
      t47 current = start;

      while (true) {
         if (current.c >= id) {
            if (!current.k()) {
               return u47.a(current);
            }
         }

         Object next = i11.b((i11)current);
         if (next == closed()) {
            return u47.a((Object)CLOSED);
         }

         t47 nextSegment = (t47)((i11)next);
         t47 target = nextSegment;
         if (nextSegment == null) {
            target = (t47)createNext.invoke(current.c + 1L, current);
            // If o fails, another segment may have been linked meanwhile, so the loop rereads next
            // from the same current instead of moving on.
            if (!current.o(target)) {
               continue;
            }

            // After a successful link, a current that reports k() gets n() called before the walk
            // moves to the new segment.
            if (current.k()) {
               current.n();
            }
         }

         current = target;
      }
   }
}
