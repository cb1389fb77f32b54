package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** Kind 7: the save half of the article page-history saver, a plain list copy of the state list. */
public final class FadeEnterFactory implements Function2<SaverScope, Object, Object> {

    public FadeEnterFactory(byte kind) {
    }

    @Override
    public Object invoke(SaverScope scope, Object value) {
        // A new ArrayList, so later changes to the state list do not alter the saved value. A
        // non-List value throws ClassCastException.
        return new ArrayList<Object>((List) value);
    }
}
