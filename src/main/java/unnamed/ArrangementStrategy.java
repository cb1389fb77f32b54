/*
 * Bundles several unrelated behaviours behind one class, chosen by the byte kind fixed at
 * construction: every interface method switches on kind, and kinds without their own case take the
 * default branch. The arrange methods turn child sizes into start offsets along an axis and write
 * them into an array the caller supplies. The spec factories return model specs, and mapKeyEvent
 * turns a key event into an EditorCommand through layered tables. verticalGradient and minScale
 * work on pairs of floats packed into one long, with the first float in the high 32 bits.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.KeyEvent;

import java.util.List;

public class ArrangementStrategy
    implements HorizontalArrangement, VerticalArrangement, ContextKey, InstallResultListener
{
    /**
     * Selects the branch taken in every switch below. Values with their own case are 0, 1 and 2 in
     * arrange (toString labels them Center, End and SpaceBetween), 3 and 4 (labelled Start and
     * Top), 9 and 10 (other labels), 22 in the spec factories and 25 in mapKeyEvent; the
     * no-argument constructor uses 5.
     */
    public final byte kind;

    /**
     * Kind 5 has no case of its own in any switch here, so an instance built this way takes every
     * method's default branch.
     */
    public ArrangementStrategy() {
        this.kind = (byte)5;
        new SizedBuffer(16);
        final long[] values = LongArrayHolder.values;
        new DefaultState();
    }

    /**
     * Builds a GradientBrushSpec over the given list from (0, 0) to an end whose first float is 0
     * and second is positive infinity, so the two ends differ only in the low-order float. The
     * list goes straight to the spec constructor.
     */
    public static GradientBrushSpec verticalGradient(final List list) {
        // each long packs two floats: the first in the high 32 bits, the second in the low 32 bits
        final long start = (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
        final long end = (long)Float.floatToRawIntBits(0.0f) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL;
        return new GradientBrushSpec(list, start, end);
    }

    /**
     * Every branch returns 0.0f, so the spacing is zero whatever the kind.
     */
    @Override
    public float getSpacing() {
        switch (this.kind) {
            case 0: {
                return 0.0f;
            }
            case 1: {
                return 0.0f;
            }
            case 2:
                return 0.0f;
            case 3:
                return 0.0f;
            default: {
                return 0.0f;
            }
        }
    }

    /**
     * Only kind 22 returns a FlaggedModelSpec built with true; every other kind gets a new
     * DefaultModelSpec.
     */
    @Override
    public ModelSpec createSpec(final Class clazz) {
        switch (this.kind) {
            case 22: {
                return new FlaggedModelSpec(true);
            }
            default: {
                return new DefaultModelSpec();
            }
        }
    }

    /**
     * Writes into outPositions[i] the start offset of the child whose size is sizes[i], so
     * outPositions must be at least as long as sizes. The result depends on kind and on whether
     * layoutDirection is exactly LayoutDirectionMode.Ltr; any other value, null included, takes
     * the mirrored branch.
     */
    @Override
    public void arrange(final LayoutDensity density, final int totalSize, final int[] sizes, final LayoutDirectionMode layoutDirection, final int[] outPositions) {
        final LayoutDirectionMode ltr = LayoutDirectionMode.Ltr;
        int cursor = 0;
        switch (this.kind) {
            // Kind 0 delegates to FontStyleUtils.placeCenter, passing true as the last argument
            // for a non-Ltr direction.
            case 0: {
                if (layoutDirection == ltr) {
                    FontStyleUtils.placeCenter(totalSize, sizes, outPositions, false);
                } else {
                    FontStyleUtils.placeCenter(totalSize, sizes, outPositions, true);
                }
                return;
            }
            case 1: {
                // In Ltr, kind 1 packs the children against the far end, so the first child starts
                // at totalSize minus the summed sizes. With totalSize 100 and sizes {10, 20},
                // occupied is 30 and the offsets are 70 and 80. If the sizes sum to more than
                // totalSize, the first offset is negative.
                if (layoutDirection == ltr) {
                    int occupied = 0;
                    for (final int size : sizes) {
                        occupied += size;
                    }
                    int position = totalSize - occupied;
                    final int length = sizes.length;
                    int outIndex = 0;
                    while (cursor < length) {
                        final int size = sizes[cursor];
                        outPositions[outIndex] = position;
                        position += size;
                        cursor++;
                        outIndex++;
                    }
                } else {
                    // In the mirrored direction, kind 1 packs from zero instead, walking from the
                    // last child back, with cursor now serving as the running offset: sizes {10,
                    // 20} give outPositions {20, 0}.
                    for (int index = sizes.length - 1; -1 < index; index--) {
                        final int size = sizes[index];
                        outPositions[index] = cursor;
                        cursor += size;
                    }
                }
                return;
            }
            // Kind 2 delegates to FontStyleUtils.placeSpaceBetween, again passing true for a
            // non-Ltr direction.
            case 2: {
                if (layoutDirection == ltr) {
                    FontStyleUtils.placeSpaceBetween(totalSize, sizes, outPositions, false);
                } else {
                    FontStyleUtils.placeSpaceBetween(totalSize, sizes, outPositions, true);
                }
                return;
            }
            // Every other kind, including 3 (labelled Start) and 4 (labelled Top), packs from zero
            // in Ltr: sizes {10, 20} give offsets 0 and 10. totalSize plays no part on this path,
            // so children may run past it.
            default: {
                if (layoutDirection == ltr) {
                    final int length = sizes.length;
                    int outIndex = 0;
                    int position = 0;
                    while (cursor < length) {
                        final int size = sizes[cursor];
                        outPositions[outIndex] = position;
                        position += size;
                        cursor++;
                        outIndex++;
                    }
                } else {
                    // In the mirrored direction, the children are packed against totalSize in
                    // reverse order. With totalSize 100 and sizes {10, 20}, occupied is 30, the
                    // last child starts at 70 and the first at 90.
                    final int length = sizes.length;
                    int occupied = 0;
                    for (; cursor < length; cursor++) {
                        occupied += sizes[cursor];
                    }
                    int position = totalSize - occupied;
                    for (int index = sizes.length - 1; -1 < index; index--) {
                        final int size = sizes[index];
                        outPositions[index] = position;
                        position += size;
                    }
                }
                return;
            }
        }
    }

    /**
     * Both branches delegate to createSpec with the same class, so the result is whatever
     * createSpec picks for this kind.
     */
    @Override
    public ModelSpec createSpecWithContext(final Class clazz, final CreationArgs creationArgs) {
        switch (this.kind) {
            case 22: {
                return this.createSpec(clazz);
            }
            default: {
                return this.createSpec(clazz);
            }
        }
    }

    /**
     * Divides each half of dstSize by the same half of srcSize and packs the smaller ratio into
     * both halves, giving one uniform factor that fits the source inside the destination. With
     * source (100, 50) and destination (200, 200), the ratios are 2 and 4, giving (2, 2). A zero
     * source half yields infinity, or NaN when the destination half is also zero, and Math.min
     * passes NaN on.
     */
    public long minScale(final long srcSize, final long dstSize) {
        final float min = Math.min(Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)), Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL)));
        // the same factor is packed for both axes
        final long scale = (long)Float.floatToRawIntBits(min) << 32 | Float.floatToRawIntBits(min) & 0xFFFFFFFFL;
        final int value = IntConstantHolder.value;
        return scale;
    }

    /**
     * Direction-free counterpart of arrange. Kinds 0 and 2 call the same helpers with false, and
     * every other kind packs from zero. Kind 1 has no case here, so it too packs from zero: sizes
     * {10, 20} give offsets 0 and 10.
     */
    @Override
    public void arrangeNoDirection(final LayoutDensity density, final int totalSize, final int[] sizes, final int[] outPositions) {
        int cursor = 0;
        switch (this.kind) {
            case 0: {
                FontStyleUtils.placeCenter(totalSize, sizes, outPositions, false);
                return;
            }
            case 2: {
                FontStyleUtils.placeSpaceBetween(totalSize, sizes, outPositions, false);
                return;
            }
            default: {
                final int length = sizes.length;
                int outIndex = 0;
                int position = 0;
                while (cursor < length) {
                    final int size = sizes[cursor];
                    outPositions[outIndex] = position;
                    position += size;
                    cursor++;
                    outIndex++;
                }
                return;
            }
        }
    }

    /**
     * Resolves the Java class for the key through BaseEntity.javaClassOf and hands it, with the
     * creation args, to createSpecWithContext, which in turn calls createSpec. The switch has only
     * a default branch, so kind first matters inside createSpec.
     */
    @Override
    public ModelSpec createSpecFromNode(final ViewModelKey viewModelKey, final CreationArgs creationArgs) {
        switch (this.kind) {
            default: {
                return this.createSpecWithContext(BaseEntity.javaClassOf(viewModelKey), creationArgs);
            }
        }
    }

    /**
     * Returns the signatures field of the package info fetched with flag 64. An unknown package
     * name makes getPackageInfo throw NameNotFoundException, which this method passes on to its
     * caller.
     */
    public Signature[] getSignatures(final PackageManager packageManager, final String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public EditorCommand mapKeyEvent(final KeyEvent keyEvent) {
        // These four locals double as defaults. Several branches return them or leave them
        // unchanged, so a path that never reassigns moveCommand yields SELECT_LINE_START, and one
        // that never reassigns editCommand yields NEW_LINE.
        EditorCommand moveCommand = EditorCommand.SELECT_LINE_START;
        final EditorCommand selectLineEnd = EditorCommand.SELECT_LINE_END;
        EditorCommand editCommand = EditorCommand.NEW_LINE;
        final EditorCommand deletePrevChar = EditorCommand.DELETE_PREV_CHAR;
        switch (this.kind) {
            // Kind 25 keys a single table on the value of CoroutineUtils.modifierMask. Only masks
            // 0, 2, 8 and 10 can produce a command, and mask 10 is split off first.
            case 25: {
                final int modifiers = CoroutineUtils.modifierMask(keyEvent);
                final EditorCommand redo = EditorCommand.REDO;
                if (modifiers != 10) {
                    final EditorCommand copy = EditorCommand.COPY;
                    final EditorCommand cut = EditorCommand.CUT;
                    final EditorCommand paste = EditorCommand.PASTE;
                    // With mask 2, V is the one key that leaves this branch without returning, so
                    // it reaches the shared PASTE return below. C and both Insert keys give COPY,
                    // X gives CUT, A gives SELECT_ALL, Y gives REDO and Z gives UNDO.
                    if (modifiers == 2) {
                        final long key = KeyCodeUtils.keyOf(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.KEY_C) || KeyCodes.matches(key, KeyCodes.INSERT) || KeyCodes.matches(key, KeyCodes.NUMPAD_INSERT)) {
                            return copy;
                        }
                        if (!KeyCodes.matches(key, KeyCodes.KEY_V)) {
                            if (KeyCodes.matches(key, KeyCodes.KEY_X)) {
                                return cut;
                            }
                            if (KeyCodes.matches(key, KeyCodes.KEY_A)) {
                                return EditorCommand.SELECT_ALL;
                            }
                            if (KeyCodes.matches(key, KeyCodes.KEY_Y)) {
                                return redo;
                            }
                            if (KeyCodes.matches(key, KeyCodes.KEY_Z)) {
                                return EditorCommand.UNDO;
                            }
                            return null;
                        }
                    }
                    else if (modifiers == 8) {
                        // With mask 8, arrows, page keys, Home and End give selecting commands,
                        // with Home returning the SELECT_LINE_START default. Both Insert keys fall
                        // out of the branch to PASTE, and every other key returns null.
                        final long key = KeyCodeUtils.keyOf(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT) || KeyCodes.matches(key, KeyCodes.NUMPAD_LEFT)) {
                            return EditorCommand.SELECT_LEFT_CHAR;
                        }
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT) || KeyCodes.matches(key, KeyCodes.NUMPAD_RIGHT)) {
                            return EditorCommand.SELECT_RIGHT_CHAR;
                        }
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_UP)) {
                            return EditorCommand.SELECT_UP;
                        }
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_DOWN)) {
                            return EditorCommand.SELECT_DOWN;
                        }
                        if (KeyCodes.matches(key, KeyCodes.PAGE_UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_UP)) {
                            return EditorCommand.SELECT_PAGE_UP;
                        }
                        if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_DOWN)) {
                            return EditorCommand.SELECT_PAGE_DOWN;
                        }
                        if (KeyCodes.matches(key, KeyCodes.MOVE_HOME) || KeyCodes.matches(key, KeyCodes.NUMPAD_HOME)) {
                            return moveCommand;
                        }
                        if (KeyCodes.matches(key, KeyCodes.MOVE_END) || KeyCodes.matches(key, KeyCodes.NUMPAD_END)) {
                            return selectLineEnd;
                        }
                        if (!KeyCodes.matches(key, KeyCodes.INSERT) && !KeyCodes.matches(key, KeyCodes.NUMPAD_INSERT)) {
                            return null;
                        }
                    }
                    else {
                        // Any mask other than 0, 2, 8 or 10 ends here with null.
                        if (modifiers != 0) {
                            return null;
                        }
                        // Mask 0 gives plain movement and editing commands. Enter returns the
                        // NEW_LINE default, and the PASTE key falls out to the shared PASTE
                        // return, as V and Insert do above.
                        final long key = KeyCodeUtils.keyOf(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT) || KeyCodes.matches(key, KeyCodes.NUMPAD_LEFT)) {
                            return EditorCommand.LEFT_CHAR;
                        }
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT) || KeyCodes.matches(key, KeyCodes.NUMPAD_RIGHT)) {
                            return EditorCommand.RIGHT_CHAR;
                        }
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_UP)) {
                            return EditorCommand.UP;
                        }
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_DOWN)) {
                            return EditorCommand.DOWN;
                        }
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER)) {
                            return EditorCommand.CENTER;
                        }
                        if (KeyCodes.matches(key, KeyCodes.PAGE_UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_UP)) {
                            return EditorCommand.PAGE_UP;
                        }
                        if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_DOWN)) {
                            return EditorCommand.PAGE_DOWN;
                        }
                        if (KeyCodes.matches(key, KeyCodes.MOVE_HOME) || KeyCodes.matches(key, KeyCodes.NUMPAD_HOME)) {
                            return EditorCommand.LINE_START;
                        }
                        if (KeyCodes.matches(key, KeyCodes.MOVE_END) || KeyCodes.matches(key, KeyCodes.NUMPAD_END)) {
                            return EditorCommand.LINE_END;
                        }
                        if (KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                            return editCommand;
                        }
                        if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                            return deletePrevChar;
                        }
                        if (KeyCodes.matches(key, KeyCodes.FORWARD_DELETE)) {
                            return EditorCommand.DELETE_NEXT_CHAR;
                        }
                        if (!KeyCodes.matches(key, KeyCodes.PASTE)) {
                            if (KeyCodes.matches(key, KeyCodes.CUT)) {
                                return cut;
                            }
                            if (KeyCodes.matches(key, KeyCodes.COPY)) {
                                return copy;
                            }
                            if (KeyCodes.matches(key, KeyCodes.TAB)) {
                                return EditorCommand.TAB;
                            }
                            return null;
                        }
                    }
                    // Reached from three branches: V with mask 2, an Insert key with mask 8, and
                    // the PASTE key with mask 0.
                    return paste;
                }
                // Reached only for mask 10, where Z maps to REDO and every other key to null.
                if (!KeyCodes.matches(KeyCodeUtils.keyOf(keyEvent.getKeyCode()), KeyCodes.KEY_Z)) {
                    return null;
                }
                return redo;
            }
            // Every other kind first checks masks 9 and 1 for line-level commands. Only the main
            // arrow keys match there, not their numpad variants, and mask 1 with Backspace gives
            // DELETE_FROM_LINE_START.
            default: {
                final int modifiers = CoroutineUtils.modifierMask(keyEvent);
                EditorCommand command;
                if (modifiers == 9) {
                    final long key = KeyCodeUtils.keyOf(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
                        command = EditorCommand.SELECT_LINE_LEFT;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                        command = EditorCommand.SELECT_LINE_RIGHT;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP)) {
                        command = EditorCommand.SELECT_HOME;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN)) {
                        command = EditorCommand.SELECT_END;
                    }
                    else {
                        command = null;
                    }
                }
                else if (modifiers == 1) {
                    final long key = KeyCodeUtils.keyOf(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
                        command = EditorCommand.LINE_LEFT;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                        command = EditorCommand.LINE_RIGHT;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP)) {
                        command = EditorCommand.HOME;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN)) {
                        command = EditorCommand.END;
                    }
                    else if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                        command = EditorCommand.DELETE_FROM_LINE_START;
                    }
                    else {
                        command = null;
                    }
                }
                else {
                    command = null;
                }
                // The second table covers edit keys. Backspace gives DELETE_PREV_CHAR with masks
                // 0, 8 or 12, and DELETE_PREV_WORD with 2 or 10. Enter or numpad Enter keeps
                // editCommand at its NEW_LINE default with masks 0, 8, 2 or 10; any other key or
                // mask sets it to null.
                if (command == null) {
                    final ValueHolder holder = FontStyleUtils.keyMappingHolder;
                    final int editModifiers = CoroutineUtils.modifierMask(keyEvent);
                    final long key = KeyCodeUtils.keyOf(keyEvent.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                        if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                            editCommand = deletePrevChar;
                        }
                        else if (editModifiers == 2 || editModifiers == 10) {
                            editCommand = EditorCommand.DELETE_PREV_WORD;
                        }
                        else {
                            editCommand = null;
                        }
                    }
                    else if (!KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) || editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != 10) {
                        editCommand = null;
                    }
                    if (editCommand != null) {
                        command = editCommand;
                    }
                    else {
                        final int wordModifiers = CoroutineUtils.modifierMask(keyEvent);
                        // The third table writes moveCommand. Mask 10 selects by word or paragraph
                        // and mask 2 moves by them. Mask 2 also maps H to DELETE_PREV_CHAR,
                        // forward delete to DELETE_NEXT_WORD and backslash to DESELECT.
                        if (wordModifiers == 10) {
                            final long wordKey = KeyCodeUtils.keyOf(keyEvent.getKeyCode());
                            if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_LEFT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_LEFT)) {
                                moveCommand = EditorCommand.SELECT_LEFT_WORD;
                            }
                            else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_RIGHT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_RIGHT)) {
                                moveCommand = EditorCommand.SELECT_RIGHT_WORD;
                            }
                            else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_UP) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_UP)) {
                                moveCommand = EditorCommand.SELECT_PREV_PARAGRAPH;
                            }
                            else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_DOWN)) {
                                moveCommand = EditorCommand.SELECT_NEXT_PARAGRAPH;
                            }
                            else {
                                moveCommand = null;
                            }
                        }
                        else if (wordModifiers == 2) {
                            final long wordKey = KeyCodeUtils.keyOf(keyEvent.getKeyCode());
                            if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_LEFT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_LEFT)) {
                                moveCommand = EditorCommand.LEFT_WORD;
                            }
                            else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_RIGHT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_RIGHT)) {
                                moveCommand = EditorCommand.RIGHT_WORD;
                            }
                            else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_UP) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_UP)) {
                                moveCommand = EditorCommand.PREV_PARAGRAPH;
                            }
                            else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_DOWN)) {
                                moveCommand = EditorCommand.NEXT_PARAGRAPH;
                            }
                            else if (KeyCodes.matches(wordKey, KeyCodes.KEY_H)) {
                                moveCommand = deletePrevChar;
                            }
                            else if (KeyCodes.matches(wordKey, KeyCodes.FORWARD_DELETE)) {
                                moveCommand = EditorCommand.DELETE_NEXT_WORD;
                            }
                            else if (KeyCodes.matches(wordKey, KeyCodes.BACKSLASH)) {
                                moveCommand = EditorCommand.DESELECT;
                            }
                            else {
                                moveCommand = null;
                            }
                        }
                        else if (wordModifiers == 8) {
                            // With mask 8, Home and numpad Home skip every assignment and keep the
                            // SELECT_LINE_START default, while End gives SELECT_LINE_END.
                            final long wordKey = KeyCodeUtils.keyOf(keyEvent.getKeyCode());
                            if (!KeyCodes.matches(wordKey, KeyCodes.MOVE_HOME) && !KeyCodes.matches(wordKey, KeyCodes.NUMPAD_HOME)) {
                                if (KeyCodes.matches(wordKey, KeyCodes.MOVE_END) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_END)) {
                                    moveCommand = selectLineEnd;
                                }
                                else {
                                    moveCommand = null;
                                }
                            }
                        }
                        else if (wordModifiers == 1 && KeyCodes.matches(KeyCodeUtils.keyOf(keyEvent.getKeyCode()), KeyCodes.FORWARD_DELETE)) {
                            moveCommand = EditorCommand.DELETE_TO_LINE_END;
                        }
                        else {
                            moveCommand = null;
                        }
                        // The cast requires the held value to be an ArrangementStrategy, and any
                        // other type throws ClassCastException. The delegate maps the event by its
                        // own kind.
                        if (moveCommand == null) {
                            // falls back to the shared default key mapping
                            command = ((ArrangementStrategy)holder.value).mapKeyEvent(keyEvent);
                        }
                        else {
                            command = moveCommand;
                        }
                    }
                }
                // The result can be null only when all three tables miss and the fallback mapping
                // also returns null.
                return command;
            }
        }
    }

    /**
     * Kinds 0 to 4, 9 and 10 have fixed labels. Any other kind gets Object.toString, which is the
     * class name followed by a hex hash code.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                return "Arrangement#Center";
            }
            case 1: {
                return "Arrangement#End";
            }
            case 2: {
                return "Arrangement#SpaceBetween";
            }
            case 3: {
                return "Arrangement#Start";
            }
            case 4: {
                return "Arrangement#Top";
            }
            case 9: {
                return "Empty";
            }
            case 10: {
                return "CompositionErrorContext";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Unlike the no-argument constructor, this one only stores the byte, which then picks the
     * branch of every switch.
     */
    public ArrangementStrategy(final byte b) {
        this.kind = b;
    }
}
