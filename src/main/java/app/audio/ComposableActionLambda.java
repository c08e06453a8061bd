/*
 * Composable callback over one Navigator that picks one of four screens by switchIndex: 0 shows
 * ShareSheet, 1 calls ShowScreenWithViewModel, 2 shows SheetContent, and any other value shows
 * DismissibleDialog. Branches 0, 2 and default first get a remembered ZeroArgAction from the
 * composer's slot and pass it to the callee as its action. All branches use the same skip check
 * and return Unit.
 */
package app.audio;

import analytics.events.ShareUiUtils;
import analytics.events.SongScreens;

import app.navigation.Navigator;

import app.ui.dispatch.Composer2;
import app.ui.dispatch.CompositionEmpty;

import app.util6.UiUtilsKt;

import app.util4.AbstractValueDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    public final int switchIndex;
    public final Navigator navigator;

    public ComposableActionLambda(Navigator navigator, int i) {
        this.switchIndex = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchIndex) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                // The body is skipped when the low two bits of the flags equal 2 and the composer
                // reports skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags
                // 1 gives 1 and always composes.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Opens a group that end(false) closes below. The pair must stay balanced, and
                    // the callee runs only after the group is closed.
                    composer.startReplaceGroup(5004770);
                    Navigator navigator = this.navigator;
                    boolean changed = composer.changed(navigator);
                    Object remembered = composer.rememberedValue();
                    // A new ZeroArgAction is built only when the navigator changed or the slot
                    // still holds the empty marker. Otherwise the stored instance is reused, so
                    // the callee gets a stable action across recompositions.
                    if (changed || remembered == CompositionEmpty.VALUE) {
                        // Branches 0, 2 and default pass 0, 1 and 2 as the second constructor
                        // argument.
                        remembered = new ZeroArgAction(navigator, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.end(false);
                    ShareUiUtils.ShareSheet(action, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No remembered action is built here; the navigator and a null second argument
                    // go straight to the callee.
                    UiUtilsKt.ShowScreenWithViewModel(this.navigator, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    Navigator navigator = this.navigator;
                    boolean changed = composer.changed(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == CompositionEmpty.VALUE) {
                        remembered = new ZeroArgAction(navigator, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.end(false);
                    SongScreens.SheetContent(action, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Handles every index other than 0, 1 and 2, including negative values.
            default: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    Navigator navigator = this.navigator;
                    boolean changed = composer.changed(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == CompositionEmpty.VALUE) {
                        remembered = new ZeroArgAction(navigator, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.end(false);
                    AbstractValueDecoder.DismissibleDialog(action, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
