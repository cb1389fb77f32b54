/*
 * Describes one pointer's change between two samples: current and previous time, position and
 * pressed flag, plus pressure, pointer type, scroll delta, scale factor and pan offset.
 * Consumption is shared along the parent chain. consume and isConsumed both defer to parent when
 * it is set, so every change linked to the same root reads one consumed state. toString formats
 * the packed fields through PointerTexts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Position, delta and offset values are packed into single longs and unpacked by PointerTexts for
 * display.
 */
public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * consumed and changeConsumed start equal to the constructor's consumed argument; isConsumed
     * is true when either one is set.
     */
    public boolean consumed;
    public boolean changeConsumed;
    /**
     * Zero unless the second constructor supplies a count.
     */
    public long historicalCount;
    /**
     * Not set by either constructor; while it is null, this change is the root that owns its own
     * consumed flags.
     */
    public PointerInputChange parent;
    public ArrayList historical;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalCount = 0L;
        this.consumed = consumed;
        this.changeConsumed = consumed;
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList list, long scrollDelta, float scaleFactor, long panOffset, long historicalCount) {
        // Always starts unconsumed because false is passed for consumed; the history list and its
        // count are set afterwards.
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = list;
        this.historicalCount = historicalCount;
    }

    /**
     * Recurses to the topmost parent and sets only that parent's flags. For a child c with parent
     * p, c.consume() marks p and leaves c's own fields false, yet c.isConsumed() then returns true
     * through p.
     */
    public final void consume() {
        PointerInputChange target = this.parent;
        if (target == null) {
            this.consumed = true;
            this.changeConsumed = true;
            return;
        }
        if (target != null) {
            target.consume();
        }
    }

    public final List getHistorical() {
        List list = this.historical;
        // A missing history yields an empty list rather than null, so callers and toString can
        // iterate without a check.
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        return list;
    }

    public final boolean isConsumed() {
        PointerInputChange target = this.parent;
        if (target != null) {
            return target.isConsumed();
        }
        return this.consumed || this.changeConsumed;
    }

    @Override
    public final String toString() {
        // Each packed long is formatted through PointerTexts; plain fields such as uptimeMillis
        // and pressure are appended as they are.
        String idStr = PointerTexts.pointerId(this.id);
        String posStr = PointerTexts.offset(this.position);
        String prevPosStr = PointerTexts.offset(this.previousPosition);
        // Reports the consumed state resolved through the parent chain, not this object's own
        // fields.
        boolean isConsumedStat = isConsumed();
        String typeStr = PointerTexts.pointerType(this.type);
        List histList = getHistorical();
        String deltaStr = PointerTexts.offset(this.scrollDelta);
        String circStr = PointerTexts.offset(this.panOffset);
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append(idStr);
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(posStr);
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append(prevPosStr);
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        sb.append(isConsumedStat);
        sb.append(", type=");
        sb.append(typeStr);
        sb.append(", historical=");
        sb.append(histList);
        sb.append(", scrollDelta=");
        sb.append(deltaStr);
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(circStr);
        sb.append(")");
        return sb.toString();
    }
}
