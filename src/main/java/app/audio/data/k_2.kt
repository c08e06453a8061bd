package app.audio.data

import app.audio3.BaseQuery

/** The query whose single row `app.audio3.SwitchLambda` kind 2 reads: any [BaseQuery]. */
typealias k_2 = BaseQuery<*>
