package app.options

import app.ads.AdConfig
import app.content.ConfigStore

/** The settings CoreDefinitions 2 builds from the song list and the config store; the tree shows no body. */
class AppSettings(val songs: AdConfig, val configStore: ConfigStore)
