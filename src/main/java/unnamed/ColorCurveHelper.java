/*
 * One class fills three interface roles, and the way it is called decides which applies. As a
 * DoubleFunction it maps a value through a curve chosen by mode. As an Easing it returns its input
 * unchanged, and as a prefetch handle its cancel and mark-urgent calls do nothing. Modes 2 and 3
 * are a pair of piecewise curves that undo each other, modes 4 to 7 throw
 * UnsupportedOperationException, and every other mode returns the input. The static throw helpers
 * never return normally; each builds its message and throws the named exception.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class ColorCurveHelper implements LazyLayoutPrefetchState.PrefetchHandle, Easing, DoubleFunction {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Picks the branch of invoke; it is fixed at construction, so one instance always applies the
     * same curve.
     */
    public final byte mode;

    public ColorCurveHelper(byte mode) {
        this.mode = mode;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void failUnmatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Calls toString on the argument, so a null message throws NullPointerException instead of the
     * intended exception.
     */
    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The message is s followed directly by obj and obj2 with no separator; StringBuilder writes a
     * null part as the text null.
     */
    public static void throwIllegalArgumentWithMessage(Object obj, Object obj2, String s) {
        String message = new StringBuilder(s).append(obj).append(obj2).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateWithPrefix(Object obj, String s) {
        String message = new StringBuilder(s).append(obj).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The given throwable is kept as the cause of the new RuntimeException.
     */
    public static void throwRuntime(String prefix, Object obj, Throwable throwable) {
        String message = new StringBuilder(prefix).append(obj).toString();
        throw new RuntimeException(message, throwable);
    }

    // For DispatchFunction kind 21 (a when without a matching branch).
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStateWithValue(Object obj, String s) {
        String message = new StringBuilder(s).append(obj).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    // Was ToneCurve.isEmpty(); ToneCurve matches no library interface, so that clause was dropped.
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float transform(float f) {
        // Identity easing: an input of 0.25 returns 0.25.
        return f;
    }

    @Override
    public double invoke(double input) {
        switch (mode) {
            case 2: {
                double value = input;
                // Works on the magnitude and restores the sign at the end, so the curve is odd:
                // f(-x) equals -f(x).
                double encoded = value < 0.0d ? -value : value;
                // Below the threshold a straight line applies: 0.001 gives 0.001 / 0.0774, about
                // 0.0129, and -0.001 gives about -0.0129 after copySign.
                double result = encoded >= 0.0031308049535603718d
                        ? (Math.pow(encoded, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                        : encoded / 0.07739938080495357d;
                return Math.copySign(result, value);
            }
            case 3: {
                double value = input;
                double encoded = value < 0.0d ? -value : value;
                // Mirror of mode 2: 0.0129 is under 0.04045, so it maps to 0.0129 times 0.0774,
                // about 0.001, which is back at the mode 2 input; above the threshold the power
                // branch exactly undoes mode 2's power branch.
                double result = encoded >= 0.04045d
                        ? Math.pow(0.9478672985781991d * encoded + 0.05213270142180095d, 2.4d)
                        : encoded * 0.07739938080495357d;
                return Math.copySign(result, value);
            }
            case 4: {
                throw new UnsupportedOperationException("ColorCurveHelper mode 4: library code the app does not run");
                /*
                // The table read here is not used; the lookup goes through the forward or inverse
                // table instead.
                float[] table = TransferTables.defaultTable;
                return TransferTables.lookup(TransferTables.forwardTable, input);
                */
            }
            case 5: {
                throw new UnsupportedOperationException("ColorCurveHelper mode 5: library code the app does not run");
                /*
                float[] table = TransferTables.defaultTable;
                return TransferTables.lookupReverse(TransferTables.forwardTable, input);
                */
            }
            case 6: {
                throw new UnsupportedOperationException("ColorCurveHelper mode 6: library code the app does not run");
                /*
                float[] table = TransferTables.defaultTable;
                return TransferTables.lookupInverse(TransferTables.inverseTable, input);
                */
            }
            case 7: {
                throw new UnsupportedOperationException("ColorCurveHelper mode 7: library code the app does not run");
                /*
                float[] table = TransferTables.defaultTable;
                return TransferTables.lookupInverseReverse(TransferTables.inverseTable, input);
                */
            }
            // Modes 0 and 1, and any value outside 2 to 7, pass the input through unchanged.
            default: {
                return input;
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void markAsUrgent() {
    }
}
