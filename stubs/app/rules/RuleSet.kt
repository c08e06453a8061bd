// Stand-in for the Facebook SDK's restrictive-data rule under the renamed name app.rules.RuleSet: the rules kept in memory.
package app.rules

class RuleSet(val key: String, val condition: String, val values: List<String>) {
    companion object {
        private val rules = ArrayList<RuleSet>()

        @JvmStatic
        fun registry(): MutableList<RuleSet> = rules
    }
}
