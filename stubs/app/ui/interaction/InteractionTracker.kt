// Stand-in for Compose foundation's MutableInteractionSource under the renamed name app.ui.interaction.InteractionTracker:
// no interactions are tracked here.
package app.ui.interaction

class InteractionTracker
