package app.util2

/** The app state AppUtils keeps in currentState; nothing in the tree sets or reads one, so it has no fields. */
class AppState
