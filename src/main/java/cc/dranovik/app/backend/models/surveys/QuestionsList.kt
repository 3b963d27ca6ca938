/*
 * Wraps a list of questions as a survey model but parcels only that list: a count, then each
 * QuestionItem as a Serializable. The inherited survey fields are not written, so a rebuilt list
 * gets new current start and end dates from the constructor.
 */
package cc.dranovik.app.backend.models.surveys

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class QuestionsList(var questions: List<QuestionItem> = ArrayList()) :
        SurveyModel(end = Date(), start = Date()), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(questions.size)
        questions.forEach {
            dest.writeSerializable(it)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionsList> {
            override fun createFromParcel(source: Parcel): QuestionsList {
                val questionsSize = source.readInt()
                val questions = ArrayList<QuestionItem>(questionsSize)
                repeat(questionsSize) {
                    // The cast relies on every entry having been written above as a QuestionItem.
                    questions.add(source.readSerializable() as QuestionItem)
                }
                return QuestionsList(questions)
            }

            override fun newArray(size: Int): Array<QuestionsList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
