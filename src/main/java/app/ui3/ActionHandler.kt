/*
 * Bundles many small callbacks into one function object. The constructor fixes two captured values
 * and a kind, and each invoke casts those values and its argument to the types that kind expects,
 * so a mismatched pairing throws ClassCastException. Most kinds act for their side effect and
 * return Unit; kinds 6 and 11 return a DisposeAction and kind 12 returns a Cleanup. Kinds 7 and 8,
 * like any other unlisted number, fall through to the last branch.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.R
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

/**
 * Several small callbacks sharing one class; [kind] selects which one runs.
 */
class ActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val result = value as ActivityResult
                // An OK result does nothing; any other code reports a failure built from the
                // localized update-failed message.
                if (result.resultCode != Activity.RESULT_OK) {
                    val failed = Failed((second as Context).getString(R.string.UPDATE_FAILED_ERROR_MSG))
                    val error: LaunchError = LaunchError(failed)
                    (first as (LaunchError) -> Unit).invoke(error)
                }
                return Unit
            }

            // Removes the captured runnable from the scheduler's handler.
            1 -> {
                (first as HandlerScheduler).handler.removeCallbacks(second as Runnable)
                return Unit
            }

            2 -> {
                val offset = value as Int
                // Looks up "URL" entries from offset to offset and opens the first one's value as
                // a URI with ACTION_VIEW; if nothing matches, nothing happens.
                val annotation = (first as Source).get(offset, offset, "URL").firstOrNull() as SourceFilter?
                if (annotation != null) {
                    val uri = Uri.parse(annotation.value as String)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    (second as Context).startActivity(intent)
                }
                return Unit
            }

            3 -> {
                // The keyboard may be null, but focus is cleared either way.
                val keyboard: KeyboardController? = first as KeyboardController?
                keyboard?.hide()
                (second as Focus).clear()
                return Unit
            }

            4 -> {
                // The optional first callback runs before the required second one, and both get
                // the same value.
                val before = first as ((Any?) -> Unit)?
                before?.invoke(value)
                (second as (Any?) -> Unit).invoke(value)
                return Unit
            }

            5 -> {
                val owner = (second as Holder).owner
                (first as Sink).release(owner)
                return Unit
            }

            6 -> {
                val owner = first as LifecycleOwner
                val observer = second as LifecycleObserver
                owner.lifecycle.addObserver(observer)
                // The returned DisposeAction is built from the same owner and observer.
                return DisposeAction(owner, observer, 6)
            }

            9 -> {
                val tls = value as Tls
                val other = (first as io.ktor.client.engine.cio.p_2).d.b
                // Certificates are appended, so any already present are kept, while cipher suites
                // and the server name are replaced.
                tls.certificates.addAll(other.certificates)
                tls.cipherSuites = other.cipherSuites
                tls.serverName = other.serverName
                // Falls back to the address's host name only when no server name was copied.
                tls.serverName = tls.serverName ?: (second as Address).address.hostName
                return Unit
            }

            10 -> {
                val options = value as NavOptions
                val builder = options.builder
                // Both animations are cleared for every destination; the pop settings below apply
                // only to graphs.
                builder.enterAnim = 0
                builder.exitAnim = 0

                val destination = first as Entry
                if (destination is Graph) {
                    val host = second as Host
                    for (ancestor in hierarchy(destination)) {
                        val current = host.controller.currentDestination()
                        // If any ancestor is the current destination's parent, the pop settings
                        // are left untouched.
                        if (ancestor == current?.parent) {
                            return Unit
                        }
                    }
                    // No ancestor is the current destination's parent: pop back to the graph's start.
                    options.popUpToId = findStartDestination(host.controller.graph()).impl.id
                    // The start destination stays on the stack and the popped state is saved.
                    options.inclusive = false
                    options.saveState = true
                }
                return Unit
            }

            11 -> {
                return DisposeAction(first, second, 9)
            }

            12 -> {
                val host = first as Host
                val owner = second as LifecycleOwner
                val controller = host.controller

                // Moves the controller's observer from the old lifecycle owner to the new one; an
                // unchanged owner skips this, but a Cleanup is still returned.
                if (owner != controller.owner) {
                    val previous = controller.owner
                    val observer = controller.observer
                    previous?.lifecycle?.removeObserver(observer)
                    controller.owner = owner
                    owner.lifecycle.addObserver(observer)
                }
                return Cleanup()
            }

            13 -> {
                val action = value as app.tracks.ui.Action
                val holder = first as app.tracks.ui.Holder

                // An Empty action is first answered with Done, and then navigation goes to the
                // onboarding route.
                if (action == app.tracks.ui.Action.Empty) {
                    holder.onAction(app.tracks.ui.Action.Done)
                    val route = NavigationRoutes.route("onboarding")
                    val destination = ScreenDestination.Onboarding
                    navigate(second as Navigator, route, destination)
                } else holder.onAction(action)

                return Unit
            }

            14 -> {
                val item = value as app.tracks.ui.Item
                val player = first as app.tracks.ui.Player

                // Follows the same steps as kind 13, but for items, and lands on OnboardingV2.
                if (item == app.tracks.ui.Item.Empty) {
                    player.onAction(app.tracks.ui.Item.Done)
                    val route = NavigationRoutes.route("onboarding")
                    val destination = ScreenDestination.OnboardingV2
                    navigate(second as Navigator, route, destination)
                } else player.onAction(item)

                return Unit
            }

            15 -> {
                val action = value as Action

                // Empty navigates from Selection to Welcome instead of reaching the view model.
                if (action == Action.Empty) {
                    val from = ScreenDestination.Selection
                    val to = ScreenDestination.Welcome
                    navigate(first as Navigator, from, to)
                } else (second as PlayerViewModel).onAction(action)

                return Unit
            }

            else -> {
                val name = CoroutineName("cio-tls-closer")
                val channel = second as io.ktor.utils.io.m
                val scope = first as Scope
                // close runs in a new coroutine in the captured scope, and invoke returns without
                // waiting for it.
                scope.launch(name) { close(channel, scope) }
                return Unit
            }
        }
    }
}
