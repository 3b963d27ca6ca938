/*
 * A User subtype with recommended and attending flags and a non-null kanji name.
 */
package cc.dranovik.app.backend.models

class RecommendationCandidate : User() {
    override fun getKanjiName(): String = kanji?: ""

    override fun getUserId(): Long = id

    var recommended: Boolean = false

    var attending: Boolean = false
}
