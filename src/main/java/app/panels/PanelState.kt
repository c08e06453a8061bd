package app.panels

/** Another version's type that only ComposeSwitchLambda's restart cases name; the tree shows no fields. */
class PanelState
