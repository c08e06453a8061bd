package app.player

/** A role that `CallbackAdapter` takes; the forwarding player adds its members. */
interface SetProvider
