/*
 * Composable callback that stores three arguments, recompose flags and a case index. On invoke it
 * forwards the three arguments, the composer and adjusted flags to one of thirteen composable
 * functions. The arguments are held as Object and cast per case, so the index chosen at
 * construction must match the argument types, or invoke throws ClassCastException. Every case
 * returns Unit.
 */
package app.audio;

import java.util.List;

import analytics.events.SongScreens;

import app.actions.ActionStyle;

import app.billing.PlanSelection;

import app.content.ContentSection;

import app.icons.IconSpec;

import app.media.ui.MediaUiHelpers;

import saaz.models.Style;
import saaz.models.Track;

import app.music.state.PromptMode;

import app.navigation.Navigator;

import app.paywall.UpsellScreenKt;

import app.player.PlayerController;
import app.player.state.TracksInfo;

import app.player3.PlayerHolder;

import app.sections.SectionLayout;

import app.status.FilterOption;
import app.status.StatusScreens;

import app.styles.StyleCatalog;

import app.ui.cards.CardComposables;

import app.ui.dispatch.Composer2;
import app.ui.dispatch.RecomposeFlags;

import app.ui.lambda.ComposableLambda;

import app.ui.modifier.ModifierChain;

import app.ui.sections.SectionComposables;

import app.util6.UiUtilsKt;

import app.util4.AbstractValueDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiArgComposableLambda implements Function2 {

    /**
     * Cases 0 to 11 each pick one target; any other value, such as 12 or -1, falls to the default
     * case.
     */
    public final int switchIndex;
    /**
     * Flags captured from the calling composition. invoke sets bit 0 before passing them through
     * RecomposeFlags.update.
     */
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameter order differs from field order: the int after the first object is the flags and
     * the last int is the case index. For example, (vm, 6, nav, track, 0) stores flags 6 and case
     * 0.
     */
    public MultiArgComposableLambda(Object obj, int i, Object obj2, Object obj3, int i2) {
        this.switchIndex = i2;
        this.changedFlags = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a composer. The getClass call below throws if the second
        // argument is null or not an Integer; its value is not read, because the stored flags are
        // forwarded instead.
        Composer2 composer2 = (Composer2) obj;
        ((Integer) obj2).getClass();
        switch (this.switchIndex) {
            case 0:
                // Worked example: with changedFlags 6 the callee receives
                // RecomposeFlags.update(7), since 6 | 1 = 7. Every case makes the same adjustment.
                AbstractValueDecoder.ViewModelScreen((AudioPlayerViewModel) this.first, (Navigator) this.second, (Track) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AbstractValueDecoder.LifecycleObserverEffect((androidx.lifecycle.LifecycleOwner) this.first, (Function0) this.second, (Function0) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                com.facebook.appevents.o.q((ModifierChain) this.first, (List) this.second, (Function1) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                MediaUiHelpers.GradientPanel((PromptMode) this.first, (Function0) this.second, (Function0) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                CardComposables.StyleGrid((StyleCatalog) this.first, (Style) this.second, (Function1) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                SongScreens.ActionButton((String) this.first, (ActionStyle) this.second, (Function0) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                UiUtilsKt.ShowPlayerControls((PlayerController) this.first, (PlayerHolder) this.second, (ModifierChain) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                UpsellScreenKt.PlanList((List) this.first, (PlanSelection) this.second, (Function1) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                StatusScreens.showStatus((ModifierChain) this.first, (FilterOption) this.second, (Function1) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                SectionComposables.Section((ContentSection) this.first, (SectionLayout) this.second, (ComposableLambda) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                UiUtilsKt.ShowTrackList((List) this.first, (TracksInfo) this.second, (Function1) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                com.facebook.appevents.o.i((ModifierChain) this.first, (String) this.second, (String) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for index 12 and for any index outside 0 to 11.
            default:
                com.facebook.appevents.j_2.f((String) this.first, (IconSpec) this.second, (Function0) this.third, composer2, RecomposeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
