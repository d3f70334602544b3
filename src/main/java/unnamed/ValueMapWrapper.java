/*
 * Uses a TaskStore as a map from a key to either a single value or an ArrayList2 of values. Adding
 * a second value for a key turns the entry into a combined value. Removals collapse a one-element
 * list back to a plain value and drop the key once its list is empty. The static methods take the
 * TaskStore directly, and the instance methods pass the held map to them. toValueList reads the
 * TaskStore's keys, values and control arrays directly to flatten every stored value into one
 * list.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class ValueMapWrapper {
   public final TaskStore map;

   public ValueMapWrapper(TaskStore map1) {
      super();
      this.map = map1;
   }

   public static final void putValue(TaskStore map1, Object key, Object value) {
      // indexOf is expected to return a slot index for a present key, and a negative value when
      // the key is absent.
      int index = map1.indexOf(key);
      boolean absent;
      if (index < 0) {
         absent = true;
      } else {
         absent = false;
      }

      Object existing;
      if (absent) {
         existing = null;
      } else {
         existing = map1.values[index];
      }

      Assertions.check(existing);
      if (existing != null) {
         // A key that already holds a list gets the value appended in place. A single existing
         // value is combined with the new one by Vectors.pair.
         if (existing instanceof ArrayList2) {
            ArrayList2 list = (ArrayList2)existing;
            list.add(value);
            value = list;
         } else {
            value = Vectors.pair(existing, value);
         }
      }

      if (absent) {
         // A negative index encodes the free slot as its complement
         int slot = ~index;
         map1.keys[slot] = key;
         map1.values[slot] = value;
      } else {
         map1.values[index] = value;
      }

   }

   public static final ValueMapWrapper wrap(TaskStore map1) {
      return new ValueMapWrapper(map1);
   }

   public static final void clear(TaskStore map1) {
      map1.clear();
   }

   public static TaskStore asMutable(TaskStore map1) {
      return map1;
   }

   public static TaskStore asMutable$default(TaskStore map1, int mask, DefaultConstructorMarker marker) {
      if ((mask & 1) != 0) {
         // Bit 1 of mask means the caller gave no map, so a new TaskStore is built and used.
         map1 = new TaskStore(0, 1, null);
      }

      return asMutable(map1);
   }

   /**
    * Despite the parameter handling, this answers whether the key is present, not whether a value
    * is.
    */
   public static final boolean containsValue(TaskStore map1, Object key) {
      return map1.containsKey(key);
   }

   public static boolean equals(TaskStore map1, Object value) {
      if (!(value instanceof ValueMapWrapper)) {
         return false;
      } else {
         // Two wrappers are equal when Equality.areEqual finds their maps equal. Any non-wrapper
         // argument is unequal, even a bare TaskStore.
         if (!Equality.areEqual(map1, ((ValueMapWrapper)value).getMap())) {
            return false;
         }
         return true;
      }
   }

   public static int hashCode(TaskStore map1) {
      return map1.hashCode();
   }

   public static final boolean isEmpty(TaskStore map1) {
      return map1.isEmpty();
   }

   public static final boolean isNotEmpty(TaskStore map1) {
      return map1.isNotEmpty();
   }

   public static final Object removeFirstValue(TaskStore map1, Object key) {
      Object value = map1.get(key);
      if (value == null) {
         return null;
      }
      if (value instanceof ArrayList2) {
         ArrayList2 arrayList = (ArrayList2)value;
         // Takes index 0 of the key's list. An emptied list removes the key, and a single
         // remaining element is stored back as a plain value, so a list entry never lasts with
         // fewer than two elements here.
         Object first = arrayList.removeAt(0);
         if (arrayList.isEmpty()) {
            map1.remove(key);
         }
         if (arrayList.size() == 1) {
            map1.put(key, arrayList.getFirst());
         }
         return first;
      } else {
         // A plain value is the key's only value, so the whole entry is removed.
         map1.remove(key);
         return value;
      }
   }

   public static final Object removeValueAsList(TaskStore map1, Object key) {
      Object value = map1.get(key);
      if (value == null) {
         return null;
      }
      if (value instanceof ArrayList2) {
         ArrayList2 arrayList = (ArrayList2)value;
         // Unlike removeFirstValue, this takes the list's last element, and then applies the same
         // empty and one-element cleanup.
         Object last = ListDequeUtils.removeLast(arrayList);
         if (arrayList.isEmpty()) {
            map1.remove(key);
         }
         if (arrayList.size() == 1) {
            map1.put(key, arrayList.getFirst());
         }
         return last;
      } else {
         map1.remove(key);
         return value;
      }
   }

   public static final void removeIf(TaskStore map1, Object key, Function1 predicate) {
      Object value = map1.get(key);
      if (value == null) {
         return;
      }
      if (value instanceof ArrayList2) {
         EmptyList list = (ArrayList2)value;
         int removed = 0;
         final int size = list.count;
         final Object[] elements = list.elements;
         // Every element is visited. Each is first copied down by the number removed so far, so
         // kept elements slide towards the front in their original order.
         IntSpan indices = Ranges.until(0, size);
         int position = indices.getStart();
         final int end = indices.getEnd();
         // Compact the kept elements towards the front
         if (position <= end) {
            while (true) {
               elements[position - removed] = elements[position];
               // When the predicate matches, removed grows and the next kept element overwrites
               // this slot.
               if ((Boolean)predicate.invoke(elements[position])) {
                  ++removed;
               }
               if (position == end) {
                  break;
               }
               ++position;
            }
         }
         // The tail slots left over after compaction are cleared to null, and the list's count
         // shrinks by the number removed. For example, [a, b, c] with b matching becomes [a, c]
         // with one slot cleared.
         ArrayUtils5.fill(elements, null, size - removed, size);
         list.count -= removed;
         if (list.isEmpty()) {
            map1.remove(key);
         }
         if (list.size() == 1) {
            map1.put(key, list.getFirst());
         }
      } else if ((Boolean)predicate.invoke(value)) {
         map1.remove(key);
      }
   }

   public static String toString(TaskStore map1) {
      return "MultiValueMap(map=" + map1 + ")";
   }

   public static final EmptyList toValueList(TaskStore map1) {
      if (map1.isEmpty()) {
         // An empty map returns the shared empty vector instead of a new list.
         return Vectors.getEmptyVector();
      } else {
         ArrayList2 arrayList = new ArrayList2(0, 1, null);
         Object[] values = map1.values;
         long[] control = map1.control;
         // The loop stops at index control.length - 2. With fewer than two control words nothing
         // is scanned, and the list stays empty.
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int index = 0;

            // Scan the control bytes in groups of eight; a byte below 128 marks an occupied slot
            while(true) {
               long group = control[index];
               // A group is skipped whole when its mask test sets every flag bit. Otherwise its
               // bytes are checked one by one, from the lowest byte up.
               if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                  // This gives 8 slots for every group before the last. At index == lastGroup, ~0
                  // is -1 and -1 >>> 31 is 1, so the last group gets only 7 slots.
                  int slotCount = 8 - (~(index - lastGroup) >>> 31);

                  for(int slot = 0; slot < slotCount; ++slot) {
                     if ((group & 255L) < 128L) {
                        // The slot number is index * 8 plus the byte position, which matches the
                        // values array layout. Lists are flattened, so each stored value is added
                        // once.
                        Object value = values[(index << 3) + slot];
                        if (value instanceof ArrayList2) {
                           arrayList.addAll((ArrayList2)value);
                        } else {
                           arrayList.add(value);
                        }
                     }

                     group >>= 8;
                  }

                  // Only the last group has fewer than 8 slots, so this ends the scan after it.
                  if (slotCount != 8) {
                     break;
                  }
               }

               if (index == lastGroup) {
                  break;
               }

               ++index;
            }
         }

         return arrayList;
      }
   }

   @Override
   public String toString() {
      return toString(this.map);
   }

   @Override
   public int hashCode() {
      return hashCode(this.map);
   }

   @Override
   public boolean equals(Object value) {
      return equals(this.map, value);
   }

   public final TaskStore getMap() {
      return this.map;
   }
}
