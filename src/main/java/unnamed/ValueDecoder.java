/*
 * Converts stored or loosely typed values into typed objects, with the kind byte fixed at
 * construction picking one conversion for every call. Most branches read a list by position, unbox
 * a number, or hand a nested element to a converter held in ValueCodecs. Many branches treat
 * Boolean.FALSE or null as an absent optional part, while the getClass calls make a null required
 * part fail with a NullPointerException. A few branches do Android work instead: refreshing an
 * attached view or listing the activities that process text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ValueDecoder implements ValueConverter
{
    /**
     * Fixed per instance; values 0 to 28 select a listed case, and any other value falls to the
     * default branch, which builds a ColorShadow.
     */
    public final byte kind;


    @Override
    public final Object convert(Object input)
    {
        UnitValue nil = UnitValue.INSTANCE;

        switch (this.kind) {
            case 0: {
                RefreshableView node = (RefreshableView) (input);
                // A detached view is left untouched; the result is Unit either way.
                if (node.isAttachedToWindow()) {
                    node.refreshLayout();
                }

                return nil;
            }
            case 1: {
                Context context = (Context) (input);
                // Asks the package manager for every activity that handles ACTION_PROCESS_TEXT on
                // plain text, with no query flags.
                List<ResolveInfo> options = context.getPackageManager().queryIntentActivities(
                    new Intent()
                        .setAction(Intent.ACTION_PROCESS_TEXT)
                        .setType("text/plain"),
                    0
                );

                // keeps this app's own activities and the exported ones it is allowed to start
                List<ResolveInfo> mappedOptions = new ArrayList<ResolveInfo>(options.size());
                // Matches are checked one by one in order, so the returned list keeps the package
                // manager's ordering.
                for (ResolveInfo info : options) {
                    if (context.getPackageName().equals(info.activityInfo.packageName)) {
                        mappedOptions.add(info);
                    }
                    else {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (activityInfo.exported) {
                            String permission = activityInfo.permission;
                            // A result of 0 is PackageManager.PERMISSION_GRANTED, so an activity
                            // guarded by a permission is kept only when this app already holds
                            // that permission.
                            if (permission == null || context.checkSelfPermission(permission) == 0) {
                                mappedOptions.add(info);
                            }
                        }
                    }
                }
                return mappedOptions;
            }
            case 2: {
                BackgroundHolder holder = (BackgroundHolder) (input);
                // The input is cast, so an input of the wrong type throws ClassCastException, but
                // nothing else is done with it.
                return nil;
            }
            case 3: {
                Map map = (Map) (input);
                return new MapEntries(map);
            }
            case 4: {
                return input;
            }
            case 5: {
                input.getClass();
                List<Object> list = (List<Object>) (input);
                Object curr = list.get(0);
                ValueConverter cb = (ValueConverter) ValueCodecs.brushCodec.decoder;
                Boolean b = Boolean.FALSE;
                // Each of the four corners is decoded on its own: FALSE or null leaves that corner
                // null and anything else goes through the brush decoder; a list with fewer than
                // four elements throws on get.
                BrushValue first = EqualityUtils.areEqual(curr, b) || curr == null ? null : (BrushValue) cb.convert(curr);

                Object curr2 = list.get(1);
                BrushValue second = EqualityUtils.areEqual(curr2, b) || curr2 == null ? null : (BrushValue) cb.convert(curr2);

                Object curr3 = list.get(2);
                BrushValue third = EqualityUtils.areEqual(curr3, b) || curr3 == null ? null : (BrushValue) cb.convert(curr3);

                Object curr4 = list.get(3);
                BrushValue fourth = !EqualityUtils.areEqual(curr4, b) && curr4 != null ? (BrushValue) cb.convert(curr4) : null;

                return new CornerBrushes(first, second, third, fourth);
            }
            case 6: {
                input.getClass();
                List<Object> list5 = (List<Object>) (input);
                Object curr2 = list5.get(1);
                SearchQuery query = ValueCodecs.listCodec;
                // Element 1 is an optional nested list, while element 0 is a required string; a
                // null string passes the cast and then fails at getClass.
                List items = EqualityUtils.areEqual(curr2, Boolean.FALSE) || curr2 == null
                    ? null
                    : (List) ((ValueConverter) query.decoder).convert(curr2);
                Object curr3 = list5.get(0);
                String s = null;
                if (curr3 != null) {
                    s = (String) curr3;
                }
                s.getClass();
                return new ListWithText(items, s);
            }
            case 7: {
                input.getClass();
                // Kinds 7, 10, 14, 16, 17, 19, 20 and the default each wrap a required boxed
                // Integer in a different type, and each throws on null or on any other boxed type.
                int intValue = (Integer) (input);
                return new IntWrapper(intValue);
            }
            case 8: {
                input.getClass();
                List<Object> list7 = (List<Object>) (input);
                // Casting to Number rather than Float lets any numeric type, such as a Double, be
                // narrowed to float.
                float firstValue = ((Number) (list7.get(0))).floatValue();
                float secondValue = ((Number) (list7.get(1))).floatValue();
                return new FloatPair(firstValue, secondValue);
            }
            case 9: {
                input.getClass();
                List<Object> result = (List<Object>) (input);
                Object companion = RangeValue.companion;
                Object next = result.get(0);

                LongHolder[] units = OffsetHolder.units;

                ValueConverter cb2 = ValueCodecs.offsetField.decoder;
                Boolean b = Boolean.FALSE;
                EqualityUtils.areEqual(next, b);
                OffsetHolder temp;
                if (next != null) {
                    temp = (OffsetHolder) cb2.convert(next);
                }
                else {
                    temp = null;
                }

                temp.getClass();

                // Both ends of the range must decode to non-null offset holders, and only their
                // long values reach the RangeValue.
                long refA = temp.value;
                next = result.get(1);
                EqualityUtils.areEqual(next, b);
                OffsetHolder last = null;
                if (next != null) {
                    last = (OffsetHolder) (cb2.convert(next));
                }

                last.getClass();

                long refLast = last.value;
                return new RangeValue(refA, refLast);
            }
            case 10: {
                Object companion = WeightValue.companion;
                input.getClass();
                int intValue = (Integer) (input);
                return new WeightValue(intValue);
            }
            case 11: {
                input.getClass();
                float floatValue = (Float) (input);

                // Requires a boxed Float exactly; an Integer or Double input throws
                // ClassCastException here, unlike kind 8, which accepts any Number.
                return new FloatWrapper(floatValue);
            }
            case 12: {
                input.getClass();
                List<Object> list8 = (List<Object>) (input);
                Object next = list8.get(0);
                Number first = null;
                if (next != null) {
                    first = (Integer) next;
                }
                first.getClass();
                int firstValue = first.intValue();
                next = list8.get(1);
                Integer second = null;
                if (next != null) {
                    second = (Integer) next;
                }
                second.getClass();

                // Both elements must be non-null Integers, since a missing one fails at getClass;
                // Packing.pack then merges the two ints into the single long that is wrapped.
                long packed = Packing.pack(firstValue, second.intValue());

                return new TimeUtils(packed);
            }
            case 13: {
                input.getClass();

                List<Object> obj4 = (List<Object>) input;
                Object companion = SpanValue.companion;
                Object curr = obj4.get(0);

                int marker = Spacing.initMarker;

                Boolean z = Boolean.FALSE;

                EqualityUtils.areEqual(curr, z);
                Spacing last;
                if (curr != null) {
                    // For this first element FALSE does not mean absent but selects the
                    // unspecified spacing; an Integer is converted through BuildersUtils.fromInt,
                    // and null fails at getClass.
                    if (EqualityUtils.areEqual(curr, Boolean.FALSE)) {
                        last = new Spacing(Spacing.unspecified);
                    }
                    else {
                        last = new Spacing(BuildersUtils.fromInt((Integer) curr));
                    }
                }
                else {
                    last = null;
                }

                last.getClass();

                long value = last.value;
                Object curr2 = obj4.get(1);
                ValueField field = ValueCodecs.pointField;
                EqualityUtils.areEqual(curr2, z);
                PointValue point;
                if (curr2 != null) {
                    // Element 1 is decoded through pointField into a PointValue, and only its
                    // packed long is kept.
                    point = (PointValue) field.decoder.convert(curr2);
                }
                else {
                    point = null;
                }
                point.getClass();

                long next2 = point.packed;
                Object next3 = obj4.get(2);
                Float fl = null;
                if (next3 != null) {
                    fl = (Float) next3;
                }

                fl.getClass();

                float lastVal = fl.floatValue();

                // Built from the spacing's long value, the point's packed long and the required
                // Float at index 2.
                return new SpanValue(value, next2, lastVal);
            }
            case 14: {
                input.getClass();
                int intValue = (Integer) (input);
                return new IntValue32(intValue);
            }
            case 15: {
                input.getClass();

                List<Object> newItems = (List<Object>) (input);
                Object next = newItems.get(0);
                String query = null;
                if (next != null) {
                    query = (String) (next);
                }
                query.getClass();

                Object rest = newItems.get(1);
                SearchQuery sq = ValueCodecs.cornersCodec;
                CornerBrushes results = !EqualityUtils.areEqual(rest, Boolean.FALSE) && rest != null
                    ? (CornerBrushes) ((ValueConverter) sq.decoder).convert(rest)
                    : null;

                // Element 0 is a required name and element 1 optional corner brushes, which stay
                // null when that element is FALSE or null.
                return new NamedShape(query, results);
            }
            case 16: {
                input.getClass();
                int intValue = (Integer) (input);

                return new SizeValue(intValue);
            }
            case 17: {
                input.getClass();
                int intValue = (Integer) (input);

                return new ShapeValue(intValue);
            }
            case 18: {
                input.getClass();

                List<Object> results = (List<Object>) (input);
                List<Object> resultsMapped = new ArrayList<Object>(results.size());
                for (Object res : results) {
                    SearchQuery query = ValueCodecs.entryCodec;
                    SearchEntry entry;
                    // Every element must decode to an entry: FALSE or null becomes null and then
                    // throws at getClass, so one absent element fails the whole list.
                    if (EqualityUtils.areEqual(res, Boolean.FALSE) || res == null) {
                        entry = null;
                    }
                    else {
                        ValueConverter cb = (ValueConverter) query.decoder;
                        entry = (SearchEntry) (cb.convert(res));
                    }

                    entry.getClass();
                    resultsMapped.add(entry);
                }

                return resultsMapped;
            }
            case 19: {
                input.getClass();
                int intValue = (Integer) (input);

                return new WidthValue(intValue);
            }
            case 20: {
                input.getClass();
                int intValue = (Integer) (input);

                return new HeightValue(intValue);
            }
            case 21: {
                Boolean b = Boolean.FALSE;
                // A bare FALSE input stands for the unspecified offset; otherwise the input must
                // be a list of a Float and a nested unit value.
                if (EqualityUtils.areEqual(input, b)) {
                    long unspecified = OffsetHolder.unspecified;
                    return new OffsetHolder(unspecified);
                }

                input.getClass();

                List<Object> list9 = (List<Object>) (input);
                Object next = list9.get(0);
                Float x = null;
                if (next != null) {
                    x = (Float) (next);
                }
                x.getClass();

                float refX = x.floatValue();
                next = list9.get(1);

                ValueField field = ValueCodecs.unitField;
                EqualityUtils.areEqual(next, b);
                LongHolder unit = null;
                if (next != null) {
                    // The second element is decoded through the unit field's decoder into a
                    // LongHolder, whose value is the other half of the combined result.
                    unit = (LongHolder) field.decoder.convert(next);
                }

                unit.getClass();

                long refY = unit.value;

                // Bits.combine merges the float with the unit's long into the single long that the
                // holder stores.
                return new OffsetHolder(Bits.combine(refX, refY));
            }
            case 22: {
                // Only inputs equal to 0 or 1 map to the two nonzero constants; any other input
                // gives a holder of 0.
                if (EqualityUtils.areEqual(input, 0)) {
                    return new LongHolder((long) (8589934592L));
                }

                if (EqualityUtils.areEqual(input, 1)) {
                    return new LongHolder((long) (4294967296L));
                }

                return new LongHolder((long) (0L));
            }
            case 23: {
                if (EqualityUtils.areEqual(input, Boolean.FALSE)) {
                    // FALSE maps to a fixed sentinel point instead of a decoded list.
                    return new PointValue((long) (9205357640488583168L));
                }

                input.getClass();

                List<Object> list10 = (List<Object>) (input);

                Object q = list10.get(0);
                Float f = null;
                if (q != null) {
                    f = (Float) (q);
                }
                f.getClass();

                float point1 = f.floatValue();
                q = list10.get(1);

                Float second = null;
                if (q != null) {
                    second = (Float) (q);
                }
                second.getClass();

                float point2 = second.floatValue();

                PointValue res;

                long prevFloat = Float.floatToRawIntBits(point1);
                long prevFloat2 = Float.floatToRawIntBits(point2);
                // Shifting by 32 pushes any sign-extended upper bits out, so the first value needs
                // no mask.
                prevFloat <<= 32;
                // The first float's raw bits fill the upper 32 bits and the second's the lower 32,
                // and the mask undoes sign extension from widening. Example: 1.0f (0x3F800000) and
                // -1.0f (0xBF800000) pack to 0x3F800000BF800000; without the mask the negative
                // second value would set every upper bit.
                res = new PointValue((long) (prevFloat | ((long) ((0xFFFFFFFFL & prevFloat2)))));
                return res;
            }
            case 24: {
                input.getClass();
                List<Object> list11 = (List<Object>) (input);
                List<LocaleEntry> resultsMapped2 = new ArrayList<LocaleEntry>(list11.size());

                for (Object res : list11) {
                    SearchQuery query = ValueCodecs.localeCodec;
                    Object cb = query.decoder;

                    Boolean b = Boolean.FALSE;
                    LocaleEntry result = null;
                    if (!EqualityUtils.areEqual(res, b) && res != null) {
                        ValueConverter callback = (ValueConverter) (cb);
                        // Each element is decoded through the locale codec, and an absent element
                        // throws at getClass, so the source holds only non-null entries.
                        result = (LocaleEntry) (callback.convert(res));
                    }
                    result.getClass();

                    resultsMapped2.add(result);
                }

                return new LocaleSource(resultsMapped2);
            }
            case 25: {
                String str = (String)(input);
                str.getClass();
                Locale locale = Locale.forLanguageTag((String)(str));
                // An ill-formed tag still yields a LocaleEntry for the undetermined locale; the
                // warning goes to standard error and nothing is thrown.
                if (EqualityUtils.areEqual((locale.toLanguageTag()), "und")) {
                    System.err.println("The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                }

                return new LocaleEntry(locale);
            }
            case 26: {
                input.getClass();
                List<Object> obj2Mapped = (List<Object>) (input);
                Object name = obj2Mapped.get(0);
                String nameStr = null;
                if (name != null) {
                    nameStr = (String) (name);
                }
                nameStr.getClass();

                Object indices = obj2Mapped.get(1);
                SearchQuery query = ValueCodecs.cornersCodec;
                CornerBrushes ans = !EqualityUtils.areEqual(indices, Boolean.FALSE) && indices != null
                    ? (CornerBrushes) ((ValueConverter) query.decoder).convert(indices)
                    : null;

                // Same layout as kind 15, with a required name at index 0 and optional corner
                // brushes at index 1, but wrapped in IndexedShape instead of NamedShape.
                return new IndexedShape(nameStr, ans);
            }
            case 27: {
                input.getClass();
                List<Object> self = (List<Object>) (input);

                Object companion = ShadowSpec.companion;
                Object first = self.get(0);
                float base = ShadowValue.base;
                ValueField field = ValueCodecs.shadowValueField;
                Boolean b = Boolean.FALSE;
                EqualityUtils.areEqual(first, b);
                ShadowValue opacity;
                if (first != null) {
                    opacity = (ShadowValue) field.decoder.convert(first);
                }
                else {
                    opacity = null;
                }
                opacity.getClass();

                // The three elements are decoded in order into opacity, color and an int holder,
                // each required to be non-null, and only their unwrapped primitives reach the
                // ShadowSpec.
                float opacity2 = opacity.value;

                Object second = self.get(1);
                ValueField colorField = ValueCodecs.colorShadowField;
                EqualityUtils.areEqual(second, b);
                ColorShadow colorShadow;
                if (second != null) {
                    colorShadow = (ColorShadow) colorField.decoder.convert(second);
                }
                else {
                    colorShadow = null;
                }
                colorShadow.getClass();

                int color2 = colorShadow.value;

                Object third = self.get(2);
                ValueField holderField = ValueCodecs.intHolderField;
                EqualityUtils.areEqual(third, b);
                IntHolder holder = null;
                if (third != null) {
                    holder = (IntHolder) holderField.decoder.convert(third);
                }
                holder.getClass();

                int shadow = holder.value;

                return new ShadowSpec(opacity2, color2, shadow);
            }
            case 28: {
                input.getClass();
                float num = (Float)(input);
                // ShadowValue.validate runs before wrapping, so any check it makes applies before
                // the value becomes a ShadowValue.
                ShadowValue.validate(num);

                return new ShadowValue(num);
            }
            default: {
                input.getClass();
                // Reached by kind 29 and by any byte not listed above, including negative ones.
                int i = (Integer) (input);

                return new ColorShadow(i);
            }
        }
    }



    public ValueDecoder(byte b)
    {
        // The kind is never changed afterwards, so one instance always performs the same
        // conversion.
        kind = b;
    }
}
