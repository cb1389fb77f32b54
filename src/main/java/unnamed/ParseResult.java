/*
 * Stores two lists as a pair and has no behavior beyond holding them.
 */
package unnamed;

import java.util.ArrayList;

public final class ParseResult {
  public final ArrayList first;
  public final ArrayList second;

  public ParseResult (ArrayList first, ArrayList second) {
    this.first = first;
    this.second = second;
  }
}
