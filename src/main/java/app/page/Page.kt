package app.page

import saaz.models.Track

/** The player page as the settings keep it: the page, the selected track, its index and the count. */
data class PageSettings(val page: Int, val selected: Track?, val index: Int, val count: Int)

/** The player page as the home screen shows it. */
data class PageState(val page: Int = 0, val track: Track? = null, val index: Int = 0, val count: Int = 0)
