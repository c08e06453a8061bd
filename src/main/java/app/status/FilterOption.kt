package app.status

/** Which tracks a list shows: all of them, or the one a status names. */
interface FilterOption {
    data object All : FilterOption
}
