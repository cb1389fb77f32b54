package unnamed;

import android.content.Context;
import android.content.Intent;

import io.github.norrezo.bonavortaro.AdditionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a level in YearSelectorUi: kind 0 (YearGrid circle) calls onYearClick with the
 * level index; kind 1 (YearList row) opens that level's words in AdditionActivity (extra Level).
 */
public final class YearCellKey implements Function0 {
    public final Object target;
    public final int index;
    public final byte kind;

    public YearCellKey(Function1 onYearClick, int index, byte kind) {
        this.target = onYearClick;
        this.index = index;
        this.kind = kind;
    }

    /**
     * The constructor chosen fixes target's type. kind has to agree with it, because invoke casts
     * by kind alone.
     */
    public YearCellKey(Context context, int index, byte kind) {
        this.target = context;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts target to Function1, and every other kind casts it to Context. A kind that
        // does not match the constructor throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(this.index);
                return Unit.INSTANCE;
            default: {
                Context context = (Context) this.target;
                // Level is put as an int extra, so the receiving side has to read it with
                // getIntExtra.
                context.startActivity(new Intent(context, AdditionActivity.class).putExtra("io.github.norrezo.bonavortaro.Level", this.index));
                return Unit.INSTANCE;
            }
        }
    }
}
