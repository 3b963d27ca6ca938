/*
 * Pairs a list of questions with a separate flat list of likes.
 */
package cc.dranovik.app.backend.models

data class LiveQuestions(
        val questions: List<LiveQuestion>,
        val likes: List<LiveQuestionLike>)
