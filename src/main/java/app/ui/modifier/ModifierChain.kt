package app.ui.modifier

/** Another version's type that only ComposeSwitchLambda's restart cases name; the tree shows no fields. Its
 *  companion is Compose's materializeModifier, which ScreenContentLambda calls under this name. */
class ModifierChain {
    companion object {
        @JvmStatic
        fun materialize(composer: app.ui.dispatch.Composer, modifier: d3.r): d3.r = ModifierMaterializer.materialize(composer, modifier)
    }
}
