/*
 * Produces a Boolean on each call from a StateHolder: whether the holder's identifier equals the
 * identifier referenced by its current state value. Modes 0 and 1 behave the same: they return
 * false for a null holder and otherwise delegate to a new mode-2 instance.
 */
package unnamed;

public final class LazyModeValue implements Producer {

   public LazyModeValue(StateHolder source, final byte mode) {
      super();
      this.mode = mode;
      this.source = source;
   }

   public final Object produce() {
      boolean fallback = false;
      StateHolder holder = this.source;
      switch(this.mode) {
      case 0:
         return holder != null ? ((Boolean)(new LazyModeValue(holder, (byte)2)).produce()).booleanValue() : fallback;
      case 1:
         return holder != null ? ((Boolean)(new LazyModeValue(holder, (byte)2)).produce()).booleanValue() : fallback;
      default:
         Identifier identifier = holder.identifier;
         StateValue value = (StateValue)holder.state.getValue();
         StateRef ref;
         Identifier refIdentifier;
         // A missing state value or missing reference leaves refIdentifier null instead of
         // throwing.
         if (value != null && (ref = value.ref) != null) {
            refIdentifier = ref.identifier;
         } else {
            refIdentifier = null;
         }

         return ObjectUtils.areEqual(identifier, refIdentifier);
      }
   }

   public final byte mode;
   public final StateHolder source;
}
