package cache

/** The remote side of the song repository (app.status2.UploadRepository). */
interface AudioCache
