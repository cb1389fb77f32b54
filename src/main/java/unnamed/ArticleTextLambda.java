/*
 * Composable body with two layouts, chosen by mode, both drawn partly in color. Mode 0 builds a
 * column with an accent indicator and, below it, the term string in the titleMedium style. The
 * term is shown only when each of its space-separated words fits within 72 converted to pixels,
 * and that check is cached until the text, style or width changes. Any other mode builds a padded
 * row holding an accent indicator, a column with a bold heading over a smaller caption, and a
 * trailing › glyph. Every layout node is opened with startReusableNode and closed with endNode, so
 * nested nodes must close in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import io.github.norrezo.bonavortaro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class ArticleTextLambda implements ComposeFunction {
	/**
	 * Color of the term in mode 0, and of the caption and the glyph in the row layout.
	 */
	public final long color;
	/**
	 * 0 selects the term column; every other value falls through to the default row layout.
	 */
	public final byte mode;

	public ArticleTextLambda(long color, byte mode) {
		this.mode = mode;
		this.color = color;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte mode = this.mode;
		Unit unit = Unit.INSTANCE;
		switch (mode) {
			case 0: {
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				// Same skip test as the other composable bodies: low bits equal to 2 with a
				// skipping composer jump to the group end.
				if ((changed & 3) != 2 || !composer.getSkipping()) {
					Modifier emptyModifier = EmptyModifier.instance;
					Modifier padded = LayoutKit.paddingSymmetric(emptyModifier, 6.0f, 12.0f);
					Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
					MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 54);
					// Masking keeps only the low 32 bits, so the fold with the zero upper half
					// gives back those same bits as the node's key hash.
					long keyHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
					int hash = (int) (keyHash ^ keyHash >>> 32);
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
					// An existing node is reused on recomposition, and a new one is created only
					// while inserting. The endNode at the end of this branch closes it.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer.useNode();
					}
					// The measure policy, composition locals, key hash and modifier are each
					// handed to the node's setter through NodeUpdater.set.
					NodeUpdater.set((Function2) ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
					NodeUpdater.set((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
					Integer hashValue = hash;
					NodeUpdater.set((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
					NodeUpdater.set((Function2) ComposeUiNode.Companion.getSetModifier(), composer, materialized);
					// Accent indicator in the theme's primary color with size 30, placed above the
					// term.
					SearchScreen.accentIndicator(Colors.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 30.0f, composer, 384);
					String term = StringResources_androidKt.stringResource(R.string.term, composer, 0);
					TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
					TextMeasurer measurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
					// Per-word width limit: 72 converted to whole pixels with the current density,
					// for example 144 at a density of 2.
					int maxWidth = DensityUnits.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 72.0f);
					// The non-short-circuit | runs every changed call each time, so all three
					// inputs are recorded in their slots. With ||, a true first result would skip
					// the other calls and shift the slots.
					boolean inputsChanged = composer.changed(term) | composer.changed(style) | composer.changed(maxWidth);
					Object fits = composer.rememberedValue();
					if (inputsChanged || fits == Composer.Companion.getEmpty()) {
						// the text is shown only when every word fits within the width limit
						List words = StringsKt.split(term, new char[]{' '}, false, 0);
						boolean allFit;
						check: {
							// An empty list counts as fitting. Otherwise the first word wider than
							// maxWidth ends the loop with false. Example: with maxWidth 144, words
							// measuring 90 and 150 give false.
							if (!words.isEmpty()) {
								Iterator iterator = words.iterator();
								while (iterator.hasNext()) {
									// The measured width of the word on one line.
									if (TextStyles.measureWidth(measurer, (String) iterator.next(), style) > maxWidth) {
										allFit = false;
										break check;
									}
								}
							}
							allFit = true;
						}
						fits = allFit;
						composer.updateRememberedValue(fits);
					}
					if ((Boolean) fits) {
						// The two branches use different group keys, which keeps the shown and
						// hidden cases apart in the slot table. The else branch still opens and
						// closes an empty group.
						composer.startReplaceGroup(1289767763);
						Modifier topPadded = LayoutKit.paddingDefault(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
												// textAlign 3 (Center) goes into the style: the Text bridge has no textAlign parameter.
						TextComposables.Text(term, topPadded, this.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextComposables.copy(style, 0L, 0L, null, null, null, 0L, null, 0L, 3, 0xFFFF7FFF), composer, 48, 0, 130040);
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(1289989754);
						composer.endReplaceGroup();
					}
					// Closes the column node opened above.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if ((changed & 3) != 2 || !composer.getSkipping()) {
					// Row variant: the row node, then a nested column node inside it, then a
					// trailing glyph.
					Modifier padded = LayoutKit.paddingSymmetric(EmptyModifier.instance, 16.0f, 14.0f);
					Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
					MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
					long keyHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
					int hash = (int) (keyHash ^ keyHash >>> 32);
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer.useNode();
					}
					// The four setters are kept in locals so the nested column node below can
					// reuse them.
					Function2 setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
					NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
					Function2 setLocalMap = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					NodeUpdater.set(setLocalMap, composer, localMap);
					Integer hashValue = hash;
					Function2 setCompositeKey = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
					NodeUpdater.set(setCompositeKey, composer, hashValue);
					Function2 setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
					NodeUpdater.set(setModifier, composer, materialized);
					SearchScreen.accentIndicator(Colors.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 30.0f, composer, 384);
					// The column takes the row's remaining width through weight 1 with fill true,
					// and 16 is passed as its first padding value.
					Modifier columnModifier = LayoutKit.paddingDefault(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 16.0f, 0.0f, 0.0f, 0.0f, 14);
					MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
					long columnKeyHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
					int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
					CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
					Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composer.useNode();
					}
					NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
					NodeUpdater.set(setLocalMap, composer, columnLocalMap);
					NodeUpdater.set(setCompositeKey, composer, columnHash);
					NodeUpdater.set(setModifier, composer, columnMaterialized);
					String title = StringResources_androidKt.stringResource(R.string.search_results_all_languages, composer, 0);
					CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
					TextStyle headingStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
					FontWeight weight = FontWeight.Companion.getBold();
					// The heading uses the theme's primary color and bold weight on titleMedium.
					TextComposables.Text(title, null, Colors.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, weight, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0, 131002);
					String subtitle = StringResources_androidKt.stringResource(R.string.search_results_searched_on_all, composer, 0);
					TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
					long color = this.color;
					// The caption uses this.color with the bodySmall style.
					TextComposables.Text(subtitle, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
					// Closes the column, so the glyph that follows becomes the row's next child.
					composer.endNode();
					TextComposables.Text("\u203A", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getTitleLarge(), composer, 6, 0,
							131066);
					// Closes the row node.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
