package app.ui.drawer

/** The settings view model under the name the DI gives it (DefinitionFactory 20). */
typealias DrawerViewModel = app.plan.ManagePlanViewModel
