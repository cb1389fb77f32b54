package unnamed;

import io.github.norrezo.bonavortaro.R;

import java.util.Iterator;
import java.util.List;

/**
 * Two composable bodies chosen by mode: 0 is a centered column with an optional term label,
 * anything else is a search-results row.
 */
public final class ArticleTextLambda implements ComposeFunction {
	public final long color;
	public final byte mode;

	public ArticleTextLambda(long color, byte mode) {
		this.mode = mode;
		this.color = color;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte mode = this.mode;
		Unit unit = Unit.INSTANCE;
		NodeFactory nodeFactory = ComposeNodes.FACTORY;
		switch (mode) {
			case 0: {
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
					UiModifier padded = Layouts.padding(emptyModifier, 6.0f, 12.0f);
					HorizontalAlignment alignment = UiConstants.centerHorizontally;
					ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Layouts.columnArrangement, alignment, composer, 54);
					long keyHash = composer.compoundKeyHash;
					// The 64-bit compound key is folded to an int by XOR of its halves.
					int hash = (int) (keyHash ^ keyHash >>> 32);
					LocalMap localMap = composer.currentCompositionLocalMap();
					UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
					// A reusable node is created while inserting and reused otherwise; the
					// property setters then run in the same order each time.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
					NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
					Integer hashValue = hash;
					NodeUpdater.set(UiConstants.setCompositeKey, composer, hashValue);
					NodeUpdater.applyKeyHash(composer);
					NodeUpdater.set(UiConstants.setModifier, composer, materialized);
					ObjectUtils.accentIndicator(Theme.colors(composer).primary, null, 30.0f, composer, 384);
					String term = ComposeResources.stringResource(R.string.term, composer);
					TextStyle style = ((TypographyHolder) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).wordStyle;
					WordMeasurer measurer = TextMeasurers.remember(composer);
					// 72 is converted from density units to pixels, so the limit follows screen
					// density.
					int maxWidth = ((ScreenDensity) composer.consume(UiLocals.LOCAL_DENSITY)).toPixels(72.0f);
					// Non-short-circuit | so changed() runs for all three inputs and each slot
					// stays in step.
					boolean inputsChanged = composer.changed(term) | composer.changed(style) | composer.changed(maxWidth);
					Object fits = composer.rememberedValue();
					if (inputsChanged || fits == ComposerConstants.EMPTY) {
						// the text is shown only when every word fits within the width limit
						List words = Strings.split(term, new char[]{' '});
						boolean allFit;
						check: {
							if (!words.isEmpty()) {
								Iterator iterator = words.iterator();
								while (iterator.hasNext()) {
									// The upper 32 bits of the packed size hold the measured
									// width.
									if ((int) (WordMeasurer.measureDefault(measurer, (String) iterator.next(), style, 1020).size >> 32) > maxWidth) {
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
						// Distinct group keys for the two branches let composition tell shown from
						// hidden content.
						composer.startReplaceGroup(1289767763);
						UiModifier topPadded = Layouts.paddingMasked(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
						TextAlignment textAlign = new TextAlignment(3);
						TextComposables.text(term, topPadded, this.color, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, style, composer, 48, 0, 130040);
						composer.end(false);
					} else {
						composer.startReplaceGroup(1289989754);
						composer.end(false);
					}
					// Closes the column node opened with startReusableNode.
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					UiModifier padded = Layouts.padding(EmptyModifier.INSTANCE, 16.0f, 14.0f);
					VerticalAlignment alignment = UiConstants.centerVertically;
					RowPolicy rowPolicy = RowPolicies.rowPolicy(Layouts.rowArrangement, alignment, composer, 48);
					long keyHash = composer.compoundKeyHash;
					int hash = (int) (keyHash ^ keyHash >>> 32);
					LocalMap localMap = composer.currentCompositionLocalMap();
					UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					NodeProperty setMeasurePolicy = UiConstants.setMeasurePolicy;
					NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
					NodeProperty setLocalMap = UiConstants.setLocalMap;
					NodeUpdater.set(setLocalMap, composer, localMap);
					Integer hashValue = hash;
					NodeProperty setCompositeKey = UiConstants.setCompositeKey;
					NodeUpdater.set(setCompositeKey, composer, hashValue);
					NodeUpdater.applyKeyHash(composer);
					NodeProperty setModifier = UiConstants.setModifier;
					NodeUpdater.set(setModifier, composer, materialized);
					ObjectUtils.accentIndicator(Theme.colors(composer).primary, null, 30.0f, composer, 384);
					// The weight 1.0 column takes the free width between the indicator and the
					// arrow.
					UiModifier columnModifier = Layouts.paddingMasked(new WeightModifier(1.0f, true), 16.0f, 0.0f, 0.0f, 0.0f, 14);
					ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Layouts.stackArrangement, UiConstants.start, composer, 0);
					long columnKeyHash = composer.compoundKeyHash;
					int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
					LocalMap columnLocalMap = composer.currentCompositionLocalMap();
					UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
					NodeUpdater.set(setLocalMap, composer, columnLocalMap);
					NodeUpdater.set(setCompositeKey, composer, columnHash);
					NodeUpdater.applyKeyHash(composer);
					NodeUpdater.set(setModifier, composer, columnMaterialized);
					String title = ComposeResources.stringResource(R.string.search_results_all_languages, composer);
					CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
					TextStyle headingStyle = ((TypographyHolder) composer.consume(typographyLocal)).headingStyle;
					FontWeightValue weight = FontWeightValue.STRONG;
					TextComposables.text(title, null, Theme.colors(composer).primary, 0L, weight, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0, 131002);
					String subtitle = ComposeResources.stringResource(R.string.search_results_searched_on_all, composer);
					TextStyle captionStyle = ((TypographyHolder) composer.consume(typographyLocal)).captionStyle;
					long color = this.color;
					TextComposables.text(subtitle, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
					// The first end closes the inner column, the second closes the row; both must
					// match their node starts.
					composer.end(true);
					TextComposables.text("\u203A", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(typographyLocal)).arrowStyle, composer, 6, 0,
							131066);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
