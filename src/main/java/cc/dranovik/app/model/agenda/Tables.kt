package cc.dranovik.app.model.agenda

/**
 * Table names shared by entities and queries; they are the names EventsDatabase_Impl creates.
 */
object Tables {
    const val LECTURE_PRELEGENT_JOIN = "lecture_prelegents"
}
