/*
 * Renders a paywall in Jetpack Compose: a fixed banner at the top, a scrollable middle with a
 * heading, a social-proof chip, selectable plan cards and a feature checklist, and a purchase
 * button pinned to the bottom. PaywallScreen reads context, analytics and navigator from
 * composition locals and keeps the chosen plan in local state. It forwards plan choice and
 * purchase upward as actions through onAction. The child composables only lay out what they are
 * given and report taps back through lambdas, while analytics is told about each new state passed
 * in.
 */
package app.paywall

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.plans.PlanPeriod as PlanType
import ai.prinolix.musicly.R
import app.analytics.Analytics
import app.analytics.LocalAnalytics
import app.navigation.LocalNavigator
import app.purchase.PurchaseState as PaywallAction
import app.purchase.PurchaseStateWithPlans
import app.subscription.Subscription

/** Upsell screen and its parts. */


private val features = listOf(
    "2X Faster song generation",
    "High Quality sound output",
    "Royalty Free and Unlimited Use",
    "All Premium Genres"
)

/**
 * Builds the whole screen from a state that carries the plans. The selected plan starts at YEARLY
 * and is held in remember without keys, so it survives recomposition but is not reset when a new
 * state arrives. It changes only through a card tap, which both updates it and sends SelectPlan
 * upstream, keeping the caller's state and the highlighted card in step. Purchase hands the
 * current context and analytics along with the action.
 */
@Composable
fun PaywallScreen(
    state: PurchaseStateWithPlans,
    onAction: (PaywallAction) -> Unit,
    producer: (() -> Unit)?
) {
    val context = LocalContext.current
    val analytics: Analytics = LocalAnalytics.current
    val navigator = LocalNavigator.current

    // State to track selected plan
    var selectedPlan by remember { mutableStateOf(PlanType.YEARLY) }
    val colors = MaterialTheme.colorScheme

    // Keyed on state, so the effect is cancelled and rerun only when a state unequal to the
    // previous one is passed. Each distinct paywall state is therefore reported once, not on every
    // recomposition.
    LaunchedEffect(state) {
        analytics.onPaywallState(state, navigator)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surface)
            .statusBarsPadding()
    ) {
        // weight(1f) gives this column all the height left after the bottom button is measured,
        // which keeps the button at the screen bottom however long the content is.
        Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Promotional banner
            PromoBanner(enabled = state.isEnabled, producer = { producer?.invoke() })

            Spacer(modifier = Modifier.height(48.dp))

            // Only this inner column scrolls; the banner and the 48dp spacer above it stay fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Get full access text
                Text(
                    text = "Get Full Access",
                    color = colors.onSurface,
                    fontSize = 24.sp,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(modifier = Modifier.height(42.dp))
                // SOCIAL PROOF SECTION
                SocialProof()

                // PRICING PLANS SECTION
                PlanList(
                    state.plans,
                    selectedPlan,
                    onSelect = { plan ->
                        selectedPlan = plan.kind
                        onAction(PaywallAction.SelectPlan(plan))
                    }
                )

                Spacer(modifier = Modifier.height(20.dp))

                // FEATURES LIST
                FeatureList()
            }
        }

        // The button sits outside the weighted column, so it is laid out beneath the scrolling
        // area and never scrolls away.
        FullAccessButton(onClick = { onAction(PaywallAction.Purchase(context, analytics)) })
    }
}

/**
 * Shows a centred image with a close button in the top-end corner; the button exists only while
 * enabled is true. After the first tap, showPlaceholder becomes true and, being remembered, keeps
 * the button disabled from the next recomposition on, for as long as this composable stays in
 * composition.
 */
@Composable
fun PromoBanner(enabled: Boolean, producer: () -> Unit) {
    // Disables the close button once it has been tapped
    var showPlaceholder by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            painterResource(R.drawable.ic_timer_24dp),
            contentDescription = null,
            modifier = Modifier.padding(top = 24.dp).align(Alignment.Center)
        )
        if (enabled) {
            IconButton(
                onClick = {
                    if (enabled) {
                        showPlaceholder = true
                        producer()
                    }
                },
                modifier = Modifier.align(Alignment.TopEnd),
                enabled = !showPlaceholder && enabled
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Draws one card per subscription in reverse list order, so plans [A, B] show B's card first. Each
 * title comes from the kind's toString and each subtitle from the first price's formattedPrice;
 * first() throws NoSuchElementException if a subscription has no prices. A card counts as selected
 * when its kind equals selectedPlan, so two subscriptions of the same kind would both be
 * highlighted.
 */
@Composable
fun PlanList(
    plans: List<Subscription>,
    selectedPlan: PlanType,
    onSelect: (Subscription) -> Unit
) {
     plans.reversed().forEach {
        // This 8dp vertical padding is applied outside PlanCard's own 4dp, giving 12dp above and
        // below each card, so neighbouring cards end up 24dp apart.
        PlanCard(
            title = it.kind.toString(),
            subtitle = it.offers.prices.first().formattedPrice,
            isSelected = selectedPlan == it.kind,
            onClick = { onSelect(it) },
            modifier = Modifier.padding(vertical = 8.dp),
        )
    }
}

/**
 * Draws one plan as a tappable card with a title and a subtitle. The selected card gets a 2dp
 * border filled with a linear gradient over three colour stops, the last at 30% alpha. Unselected
 * cards get a 1dp border in outlineVariant, so the difference shows in both width and colour.
 */
@Composable
fun PlanCard(
    title: String,
    subtitle: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = MaterialTheme.colorScheme
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.surfaceContainerHigh),
        border = if (isSelected) {
            BorderStroke(
                2.dp,
                Brush.linearGradient(
                    listOf(
                        Color(0xFF6C6C6C),
                        Color(0xFFDEDEDE),
                        Color(0xFF6C6C6C).copy(alpha = 0.3f)
                    )
                )
            )
        } else {
            BorderStroke(1.dp, colors.outlineVariant)
        },
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = colors.onSurface)
        }
    }
}

/**
 * Stacks the purchase button and ProcessingStatus with 24dp between them. navigationBarsPadding
 * keeps both clear of the system navigation bar.
 */
@Composable
fun FullAccessButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        ActionButton("Get Full Access", shape = RoundedCornerShape(12.dp), onClick = onClick)
        ProcessingStatus()
    }
}

@Composable
fun SocialProof() {
    val colors = MaterialTheme.colorScheme
    // Compose clamps rounded corners to half the smaller side, so a 100dp radius fully rounds the
    // ends of any row under 200dp tall and draws it as a pill.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(colors.surfaceContainerHighest)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.man_woman_1), contentDescription = null)
        Text(
            text = "124 creators joined just today",
            fontSize = 12.sp,
            color = colors.onSurface,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

@Composable
fun FeatureList() {
    val colors = MaterialTheme.colorScheme
    Column {
        // Adds one row per entry of the file-level features list, in list order. Each row has a
        // 16dp top gap, the first included, so the list begins 16dp below the spacer above it.
        features.forEach { feature ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(top = 16.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_done_all_24dp),
                    contentDescription = null,
                    tint = colors.onSurfaceVariant,
                    modifier = Modifier.padding(end = 8.dp)
                )
                // The style sets the font family, zero letter spacing and a 20sp line height
                // alongside the 14sp size.
                Text(
                    text = feature,
                    fontSize = 14.sp,
                    color = colors.onSurface,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(2131296257)),
                        letterSpacing = 0.sp,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}
