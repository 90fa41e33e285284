/*
 * Mutable holder for report fields with defaults; the four text fields are nullable but start as
 * empty strings.
 */
package unnamed

class ReportParams {
    var name: String = ""
    var level: Int = 1
    var enabled: Boolean = true
    var title: String? = ""
    var subtitle: String? = ""
    var summary: String? = ""
    var description: String? = ""
}
