/*
 * Entity with a mutable parent Record reference and a long timestamp.
 */
package unnamed;

public final class TimedRecord extends BaseEntity {

   public Record parent;
   public long timestamp;
}
