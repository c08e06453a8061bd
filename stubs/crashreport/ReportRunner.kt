// Stand-in for Firebase Crashlytics' report-at-crash runner (renamed).
package crashreport

class ReportRunner(@JvmField val controller: CrashController)
