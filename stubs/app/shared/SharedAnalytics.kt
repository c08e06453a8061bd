// Stand-in for an SDK's shared instance type under the renamed name app.shared.SharedAnalytics; nothing sets it.
package app.shared

class SharedAnalytics
