/*
 * Composable callback holding two arguments, recompose flags and a case index. invoke casts the
 * two arguments to the types the chosen case expects and calls that composable with the composer
 * and adjusted flags. Of the four constructors, three fix the index for a particular argument
 * pair: 25 for modifier and text, 4 for detail model and item, and 24 for layout and content. The
 * fourth takes the index explicitly. Twenty-nine numbered cases plus a default are handled.
 */
package app.toggle;

import analytics.events.SongScreens;

import app.args.RouteArgs;

import app.banner.BannerState;

import app.billing.BillingDefaults;

import app.connection.ConnectionState;

import app.content.ContentItem;

import app.layout.LayoutState;

import saaz.models.Track;

import app.music.state.PromptMode;

import app.navigation.Navigator;

import app.navigation.destinations.HomeScreenDestination;
import app.navigation.destinations.OnboardingIapDestination;
import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.ShareScreenDestination;
import app.navigation.destinations.SongScreenDestination;
import app.navigation.destinations.SubscriptionScreenDestination;
import app.navigation.destinations.UpgradeScreenDestination;

import scope.DestinationScope;

import app.panels.PanelState;

import app.purchases.PurchaseParams;

import app.screens.DetailModel;

import app.sections.state.SectionState;

import app.selection.SelectionState;

import app.settings.SettingsState;

import app.sheet.SheetState;

import app.text.TextComposables;

import app.tokens.TokenStore;
import app.tokens.state.TokenState;

import app.ui.cards.CardComposables;

import app.ui.dispatch.Composer2;
import app.ui.dispatch.RecomposeFlags;

import app.ui.lambda.ComposableLambda;

import app.ui.modifier.ModifierChain;

import app.ui.panels.PanelComposables;

import app.ui.sections.SectionComposables;

import app.ui.singletons.ComposableSingletons;

import app.units.UnitUtils;

import app.util4.AbstractValueDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final, so an instance dispatches to the same branch with the same arguments each
 * time it is invoked.
 */
public final class ComposeSwitchLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 map to specific targets, and anything else
     * reaches the default TitleScreen call.
     */
    public final int switchIndex;
    public final Object first;
    public final Object second;
    /**
     * Flags from the calling composition. invoke ORs in bit 0 before RecomposeFlags.update, so 0
     * becomes update(1) and 6 becomes update(7).
     */
    public final int changedFlags;

    /**
     * Fixes case 25, which passes these two values to TextComposables.Label.
     */
    public ComposeSwitchLambda(ModifierChain modifier, String text, int changedFlags) {
        this.switchIndex = 25;
        PurchaseParams params = BillingDefaults.PARAMS;
        this.first = modifier;
        this.second = text;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 4, whose branch hands the model and item to CardComposables.DetailCard.
     */
    public ComposeSwitchLambda(DetailModel model, ContentItem item, int changedFlags) {
        this.switchIndex = 4;
        this.first = model;
        this.second = item;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for the other cases: the caller must pair switchIndex with argument types that
     * its branch casts to. For example, (navigator, settingsState, 0, 5) later calls
     * SettingsScreen(navigator, settingsState, composer, update(1)). A mismatched pair throws
     * ClassCastException only when invoke runs, not here.
     */
    public ComposeSwitchLambda(Object first, Object second, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 24, which forwards the layout and content to
     * AbstractValueDecoder.LayoutContainer.
     */
    public ComposeSwitchLambda(LayoutState layout, ComposableLambda content, int changedFlags) {
        this.switchIndex = 24;
        ComposableLambda singleton = ComposableSingletons.content;
        this.first = layout;
        this.second = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        int flags = this.changedFlags;
        // Both arguments are checked up front. The first cast requires a composer, and the
        // getClass call below throws if the flags argument is null or not an Integer. That value
        // is not read, since the stored flags are forwarded instead.
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // Each branch makes one composable call and returns the same Unit instance; no branch
        // falls through to the next.
        switch (switchIndex) {
            case 0:
                // Case 0 passes a ConnectionState and a content lambda to StatusBadge; with flags
                // 2 the call receives update(3).
                StatusComposablesKt.StatusBadge((ConnectionState) first, (ComposableLambda) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 1:
                android.support.v4.media.session.b_2.g((Navigator) first, (RouteArgs) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 2:
                android.support.v4.media.session.b_2.f((SelectionState) first, (Function1) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 3:
                android.support.v4.media.session.b_2.a((SheetState) first, (ComposableLambda) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 4:
                CardComposables.DetailCard((DetailModel) first, (ContentItem) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 5:
                SongScreens.SettingsScreen((Navigator) first, (SettingsState) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 6:
                UnitUtils.PromptModeSelector((PromptMode) first, (Function1) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            // Cases 7 to 21 render navigation destinations: first is the destination object,
            // second is the DestinationScope, and the destination's own Content method receives
            // the composer. Cases 7, 9, 11 to 14, 17, 19 and 21 cast to the general
            // ScreenDestination, while the others cast to a specific destination class, so the
            // runtime type of the object must fit that cast.
            case 7:
                ((ScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 8:
                ((HomeScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 9:
                ((ScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 10:
                ((OnboardingIapDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 11:
                ((ScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 12:
                ((ScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 13:
                ((ScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 14:
                ((ScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 15:
                ((ShareScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 16:
                ((SongScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 17:
                ((ScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 18:
                ((SubscriptionScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 19:
                ((ScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 20:
                ((UpgradeScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 21:
                ((ScreenDestination) first).Content((DestinationScope) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            // Cases 22, 23 and 26 share the Navigator-plus-state shape, each with its own state
            // type.
            case 22:
                PanelComposables.Panel((Navigator) first, (PanelState) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 23:
                TokenStore.TokenScreen((Navigator) first, (TokenState) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 24: {
                int updated = RecomposeFlags.update(flags | 1);
                ComposableLambda singleton = ComposableSingletons.content;
                AbstractValueDecoder.LayoutContainer((LayoutState) first, (ComposableLambda) second, composer, updated);
                return unit;
            }
            case 25: {
                int updated = RecomposeFlags.update(flags | 1);
                PurchaseParams params = BillingDefaults.PARAMS;
                TextComposables.Label((ModifierChain) first, (String) second, composer, updated);
                return unit;
            }
            case 26:
                SectionComposables.SectionScreen((Navigator) first, (SectionState) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 27:
                com.facebook.appevents.o.t((BannerState) first, (Function1) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            case 28:
                SongScreens.TrackScreen((Track) first, (Function1) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
            // Reached for 29 and every index beyond the handled range, including negatives. first
            // must then be a String and second a Function1.
            default:
                SongScreens.TitleScreen((String) first, (Function1) second, composer, RecomposeFlags.update(flags | 1));
                return unit;
        }
    }
}
