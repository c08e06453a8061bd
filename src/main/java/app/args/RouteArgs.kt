package app.args

/** The splash's view model argument, as its restart lambda (ComposeSwitchLambda case 1) passes it on. */
interface RouteArgs
