/*
 * Walks an ArrayMap by index and returns itself from next as the Map.Entry for the current
 * position, so one object is both iterator and entry. The valid flag records whether index names a
 * live entry: next sets it and remove clears it, and every entry method checks it first. remove
 * deletes through the map and then steps index and lastIndex back so iteration continues over the
 * shifted entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator<Object>, Map.Entry<Object, Object> {
   /**
    * Starts at -1 so the first next() lands on index 0.
    */
   public int index;

   public final ArrayMap map;

   /**
    * Highest index still reachable, set from the map's size at construction and lowered on each
    * remove; other changes to the map are not tracked.
    */
   public int lastIndex;

   public boolean valid = false;

   public MapEntryIterator(ArrayMap map) {
      this.map = map;
      this.lastIndex = map.size - 1;
      this.index = -1;
   }

   /**
    * With no current entry the message goes to ColorCurveHelper.throwIllegalStateMessage, and the
    * false after it is reached only if that call returns; otherwise key and value at index are
    * compared with the other entry's.
    */
   public final boolean equals(Object other) {
      if (!this.valid) {
         ColorCurveHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
         return false;
      } else {
         if (other instanceof Map.Entry) {
            Map.Entry<?, ?> otherEntry = (Map.Entry<?, ?>) other;
            ArrayMap entryMap = this.map;
            if (ObjectUtils.areEqual(otherEntry.getKey(), entryMap.keyAt(this.index))
               && ObjectUtils.areEqual(otherEntry.getValue(), entryMap.valueAt(this.index))) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public Object getKey() {
      if (!this.valid) {
         ColorCurveHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
         return null;
      } else {
         return this.map.keyAt(this.index);
      }
   }

   @Override
   public Object getValue() {
      if (!this.valid) {
         ColorCurveHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
         return null;
      } else {
         return this.map.valueAt(this.index);
      }
   }

   /**
    * Example: a map of size 3 gives lastIndex 2, so next() visits 0, 1 and 2, and hasNext turns
    * false once index is 2; an empty map gives lastIndex -1 and never yields.
    */
   public boolean hasNext() {
      return this.index < this.lastIndex;
   }

   /**
    * Follows the Map.Entry contract of key hash XOR value hash, with null counting as 0, so it
    * agrees with other entry types.
    */
   public int hashCode() {
      if (!this.valid) {
         ColorCurveHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
         return 0;
      } else {
         Object keyObject = this.map.keyAt(this.index);
         Object valueObject = this.map.valueAt(this.index);
         int keyHash;
         if (keyObject == null) {
            keyHash = 0;
         } else {
            keyHash = keyObject.hashCode();
         }

         int valueHash;
         if (valueObject == null) {
            valueHash = 0;
         } else {
            valueHash = valueObject.hashCode();
         }

         return valueHash ^ keyHash;
      }
   }

   /**
    * Returns this same object each time, so an entry kept from an earlier call reports the new
    * position after the next call.
    */
   public Object next() {
      if (this.hasNext()) {
         this.index++;
         this.valid = true;
         return this;
      } else {
         ColorCurveHelper.throwNoSuchElement();
         return null;
      }
   }

   /**
    * removeAt shifts later entries down one slot, so index-- makes the next call land on the entry
    * that moved into this slot; e.g. size 3, removing at 1 leaves index 0 and lastIndex 1, and
    * next() returns the former third entry. Clearing valid stops a second remove for the same
    * entry.
    */
   public void remove() {
      if (!this.valid) {
         throw new IllegalStateException();
      } else {
         this.map.removeAt(this.index);
         this.index--;
         this.lastIndex--;
         this.valid = false;
      }
   }

   @Override
   public Object setValue(Object newValue) {
      if (!this.valid) {
         ColorCurveHelper.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
         return null;
      } else {
         return this.map.setValueAt(this.index, newValue);
      }
   }

   /**
    * Goes through getKey and getValue, so it hits the same check when no entry is current.
    */
   public String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
