package app.preferences

/** What AppUtils.ViewModelHost hands on to the selection screen: its caller (the selection destination)
 *  passes the navigator, with which the screen continues. */
typealias PreferenceLocal = bd.a_2
