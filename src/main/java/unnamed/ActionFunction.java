/*
 * Runs one of three actions, chosen by kind, when capture is called, with payload, extra and index
 * as its inputs. Kind 0 walks the slot table's control words group by group and releases entries
 * whose owner differs from index, updating the session's pointer sets before each removal. Kind 1
 * places siblings at a clamped scroll offset. Any other kind measures a box, arranges it
 * vertically and places it shifted by minus the scroller's size. Every path returns Unit.INSTANCE.
 */
package unnamed;

public final class ActionFunction implements CaptureCallback {

  /**
   * payload and extra are cast per kind inside capture: a scope and a slot table for kind 0, a
   * ScrollLayout and LayoutParams for kind 1, and BoxParams and LayoutParams otherwise. A mismatch
   * raises ClassCastException only when capture runs.
   */
  public final Object payload;
  public final Object extra;
  /**
   * index means something different for each kind: for kind 0 it is the counter that the scope and
   * the owners are matched against, for kind 1 it is the largest scroll offset, and otherwise it
   * is passed to arranger.arrange.
   */
  public final int index;
  public final byte kind;
  public ActionFunction(BoxParams payload, LayoutParams extra,
                        int index) {
    // Kind 2 matches neither case label, so objects built with this constructor always take the
    // default branch of capture.
    this.kind = 2;
    this.payload = payload;
    this.extra = extra;
    this.index = index;
  }
  public ActionFunction(byte kind, int index,
                        Object payload, Object extra) {
    this.kind = kind;
    this.payload = payload;
    this.extra = extra;
    this.index = index;
  }

  @Override
  public final Object capture(Object node) {
          byte kind = this.kind;
          Unit result = Unit.INSTANCE;
          int index = this.index;
          Object extra = this.extra;
          Object payload = this.payload;
          switch (kind) {
            case 0 -> {
              ScopeUpdateScope scope = (ScopeUpdateScope) payload;
              SlotTable table = (SlotTable) extra;
              Host host = (Host) node;
              // Nothing is released unless the scope's counter equals index, the table is the one
              // the scope holds and the host is a Session; otherwise capture returns at once.
              if (scope.counter == index && ObjectUtils.objectEquals(table, scope.slotTableHolder) && host instanceof Session) {
                long[] control = table.control;
                int last = control.length - 2;
                if (last >= 0) {
                  int group = 0;

                  while (true) {
                    long word = control[group];
                    if ((-9187201950435737472L & ~word << 7 & word) != -9187201950435737472L) {
                      // count is 8 for every group before last and 7 on the last one. With last 5,
                      // group 5 gives ~0 >>> 31 = 1 and group 2 gives ~(-3) >>> 31 = 0. A group
                      // scanned with only 7 slots ends the walk.
                      int count = 8 - (~(group - last) >>> 31);

                      for (int slot = 0; slot < count; ++slot) {
                        if ((255L & word) < 128L) {
                          // Each control byte maps to one entry, so group 2, slot 3 is entry 19 in
                          // both keys and owners.
                          int entry = (group << 3) + slot;
                          Object key = table.keys[entry];
                          // Entries owned by another counter are released
                          boolean stale = table.owners[entry] != index;

                          if (stale) {
                            Session session = (Session) host;
                            FrameOps pointers = session.pointers;
                            PointerUtils.attach(pointers, key, scope);
                            if (key instanceof Pointer) {
                              Pointer pointer = (Pointer) key;
                              // A pointer key that is no longer in the session's pointer set is
                              // also detached from its removed set. It is then dropped from the
                              // scope's tracked frames when the scope has any.
                              if (!pointers.contains(pointer)) {
                                PointerUtils.detach(session.removed, pointer);
                              }

                              FrameOps tracked = scope.trackedFrames;
                              if (tracked != null) {
                                tracked.remove(key);
                              }
                            }
                          }

                          if (stale) {
                            table.remove(entry);
                          }
                        }

                        word >>= 8;
                      }

                      if (count != 8) {
                        return result;
                      }
                    }

                    if (group == last) {
                      return result;
                    }

                    ++group;
                  }
                }
              }
              return result;
            }
            case 1 -> {
              ScrollLayout layout = (ScrollLayout) payload;
              LayoutParams params = (LayoutParams) extra;
              Placement placement = (Placement) node;
              int offset;
              // The offset is the scroll value clamped to 0..index, then negated. Example: value 300,
              // index 120 gives -120. Reverse applies it to y, otherwise to x.
              int scrollValue = layout.scroll.state.value();
              if (scrollValue < 0) {
                offset = 0;
              } else {
                offset = scrollValue;
              }

              if (offset > index) {
                offset = index;
              }

              offset = -offset;

              int x;
              if (layout.reverse) {
                x = 0;
              } else {
                x = offset;
              }

              int y;
              if (layout.reverse) {
                y = offset;
              } else {
                y = 0;
              }
              placement.measuring = true;
              Placement.placeSiblings(placement, params, x, y);
              placement.measuring = false;
            }
            default -> {
              BoxParams params = (BoxParams) payload;
              LayoutParams layoutParams = (LayoutParams) extra;
              Placement placement = (Placement) node;

              Arranger arranger = params.arranger;
              Provided provided = (Provided) params.provider.get();
              Box box = MeasureUtils.measureBox(
                      placement,
                      params.count,
                      params.measureFunction, provided != null ? provided.value : null, false, layoutParams.crossAlign);
              arranger.arrange(ScrollOrientation.Vertical, box, index, layoutParams.constraints);
              // The scroller size is rounded and negated to give y, while x stays 0: a size of
              // 12.6 places the box at y -13.
              Placement.placeAt(placement, layoutParams, 0, Math.round(-arranger.scroller.size()));
            }
          }

    return result;
        }

}
