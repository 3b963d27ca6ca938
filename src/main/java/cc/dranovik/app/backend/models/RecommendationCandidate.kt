package cc.dranovik.app.backend.models

class RecommendationCandidate : User() {
    /**
     * A missing kanji reads as an empty string, never null.
     */
    override val kanjiName: String
        get() = kanji?: ""

    /**
     * Same value as id.
     */
    override val userId: Long
        get() = id

    var recommended: Boolean = false

    var attending: Boolean = false
}
