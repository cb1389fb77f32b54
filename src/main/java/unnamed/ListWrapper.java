/*
 * Holds a list by reference; a null list throws NullPointerException at construction.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends BaseWrapper {

   public ListWrapper(List items) {
      super();
      items.getClass();
      this.items = items;
   }

   public final List items;
}
