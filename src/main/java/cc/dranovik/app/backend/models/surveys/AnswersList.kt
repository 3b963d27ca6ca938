/*
 * Keeps survey answers both as a list and as a map keyed by question id, along with an update
 * date, and carries them across a Parcel. writeToParcel writes each collection as a count followed
 * by its entries, then the date. CREATOR reads them back in exactly that order, so the two sides
 * must change together.
 */
package cc.dranovik.app.backend.models.surveys

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class AnswersList(
        var questions: List<@JvmSuppressWildcards AnswerItem> = ArrayList(),
        var questionMap: LinkedHashMap<Long, AnswerItem> = LinkedHashMap(),
        var updatedAt: Date? = null
) : Parcelable {
    fun addAnswer(questionId: Long, answerItem: AnswerItem) {
        // A second answer for the same question id replaces the first. The LinkedHashMap keeps the
        // position where that id was first inserted.
        questionMap[questionId] = answerItem
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(questions.size)
        questions.forEach {
            // writeParcelable also records each item's class, so subclasses of AnswerItem are
            // rebuilt through their own CREATOR.
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(questionMap.size)
        questionMap.forEach {
            dest.writeLong(it.key)
            dest.writeParcelable(it.value, flags)
        }
        dest.writeSerializable(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnswersList> {
            override fun createFromParcel(source: Parcel): AnswersList {
                val questionSize = source.readInt()
                val questions = ArrayList<AnswerItem>(questionSize)
                repeat(questionSize) {
                    questions.add(source.readParcelable(AnswersList::class.java.classLoader))
                }
                val questionMapSize = source.readInt()
                val questionMap = LinkedHashMap<Long, AnswerItem>(questionMapSize)
                repeat(questionMapSize) {
                    questionMap[source.readLong()] = source.readParcelable(AnswersList::class.java.classLoader)
                }

                val updatedAt = source.readSerializable() as Date?
                return AnswersList(questions, questionMap, updatedAt)
            }

            override fun newArray(size: Int): Array<AnswersList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
