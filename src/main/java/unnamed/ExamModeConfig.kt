package unnamed

import com.syvetor.answer.util.UserGroupTestManager

/**
 * The guided exam mode of the quiz (fixed first answer, finger guide, question tip): on for the users of the
 * primary test group that the server's user-group config names.
 */
class ExamModeConfig private constructor() {

    fun isEnabled(): Boolean = UserGroupTestManager.instance.isInPrimaryGroup()

    companion object {
        val instance: ExamModeConfig by lazy { ExamModeConfig() }
    }
}
