/*
 * Turns a JSON payload into a LiveQuestions that holds a list of questions and a list of likes.
 * deserialize reads the top-level "questions" and "likes" arrays and maps each element through a
 * shared plain Gson instance. Any other input leaves both lists empty instead of throwing.
 */
package cc.dranovik.app.ui.activities.liveqa

import cc.dranovik.app.backend.models.LiveQuestion
import cc.dranovik.app.backend.models.LiveQuestionLike
import cc.dranovik.app.backend.models.LiveQuestions

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

import java.lang.reflect.Type

class LiveQuestionStreamDeserializer : JsonDeserializer<LiveQuestions> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LiveQuestions {
        val questions = mutableListOf<LiveQuestion>()
        val likes = mutableListOf<LiveQuestionLike>()

        if (json?.isJsonObject == true) {
            val jsonObject = json.asJsonObject

            // Both arrays are read only when both keys are present and non-null, so a payload that
            // has questions but no likes gives two empty lists.
            if (jsonObject.hasPropertyNotNull("questions") && jsonObject.hasPropertyNotNull("likes")) {
                for (item in jsonObject.getAsJsonArray("questions")) {
                    questions.add(getLiveQuestionItem(item))
                }

                for (item in jsonObject.getAsJsonArray("likes")) {
                    likes.add(getLikeItem(item))
                }
            }
        }

        return LiveQuestions(questions, likes)
    }

    /**
     * has() alone is true for a key set to JSON null, so this also rules out JsonNull before
     * getAsJsonArray is called.
     */
    private fun JsonObject.hasPropertyNotNull(name: String) = this.has(name) && this[name] !is JsonNull

    private fun getLikeItem(jsonObject: JsonElement): LiveQuestionLike {
        return gson.fromJson(jsonObject, LiveQuestionLike::class.java)
    }

    private fun getLiveQuestionItem(jsonObject: JsonElement): LiveQuestion {
        return gson.fromJson(jsonObject, LiveQuestion::class.java)
    }


    companion object {
        val gson = Gson()
    }
}
