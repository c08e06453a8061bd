package app.sections.state

/** Another version's type that only ComposeSwitchLambda's restart cases name; the tree shows no fields. */
class SectionState
