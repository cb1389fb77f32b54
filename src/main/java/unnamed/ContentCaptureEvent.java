/*
 * Immutable value record of one capture event, holding an id, a timestamp, an event type and an
 * optional structure holder. Equality, hashing and the string form are all derived from those four
 * fields.
 */
package unnamed;

public final class ContentCaptureEvent {
   public final int id;
   public final long timestamp;
   public final ContentCaptureEventType type;
   public final TypedHolder structureCompat;

   public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, TypedHolder structureCompat) {
      this.id = id;
      this.timestamp = timestamp;
      this.type = type;
      this.structureCompat = structureCompat;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentCaptureEvent)) {
         return false;
      } else {
         ContentCaptureEvent event = (ContentCaptureEvent)other;
         // Type is compared by reference. The holder may be null, which hashCode also allows for,
         // and is compared through ObjectUtils.areEqual.
         return this.id == event.id && this.timestamp == event.timestamp && this.type == event.type && ObjectUtils.areEqual(this.structureCompat, event.structureCompat);
      }
   }

   public final int hashCode() {
      int result = this.id;
      long timestamp = this.timestamp;
      // Uses the usual multiply-by-31 fold. The long timestamp is cut to an int by XORing its high
      // half into its low half: for example, 2^32+5 gives 1 xor 5 = 4. The type must be non-null
      // here, or this line throws.
      result = ((result * 31 + (int)(timestamp ^ timestamp >>> 32)) * 31 + this.type.hashCode()) * 31;
      TypedHolder structureCompat = this.structureCompat;
      // A null holder adds 0, so two events with null holders and equal other fields hash alike.
      return result + (structureCompat == null ? 0 : structureCompat.hashCode());
   }

   public final String toString() {
      int id = this.id;
      long timestamp = this.timestamp;
      ContentCaptureEventType type = this.type;
      TypedHolder structureCompat = this.structureCompat;
      StringBuilder builder = new StringBuilder("ContentCaptureEvent(id=");
      builder.append(id);
      builder.append(", timestamp=");
      builder.append(timestamp);
      builder.append(", type=");
      builder.append(type);
      builder.append(", structureCompat=");
      builder.append(structureCompat);
      builder.append(")");
      return builder.toString();
   }
}
