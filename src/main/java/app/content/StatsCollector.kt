package app.content

/** The rate-prompt check (plan, configs, today's count) under the name ModuleFactory 7 gives it. */
typealias StatsCollector = RateStatusChecker
