/*
 * Room DAO for live questions and their likes. The open methods write questions and then their
 * likes as two separate inserts. The queries stream likes, or a question list flagged per user, as
 * Flowable updates.
 */
package cc.dranovik.app.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class LiveQuestionDao {

    open fun storeLiveQuestion(liveQuestionModel: LiveQuestionModel,liveQuestionLike:LiveQuestionLike) {
        storeLiveQuestion(liveQuestionModel)
        storeLiveQuestionLike(liveQuestionLike)
    }


    open fun storeLiveQuestion(liveQuestionModel: List<LiveQuestionModel>,liveQuestionLike:List<LiveQuestionLike>) {
        storeLiveQuestion(liveQuestionModel)
        storeLiveQuestionLike(liveQuestionLike)

    }

    /**
     * With REPLACE, a row whose key already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeLiveQuestion(liveQuestionModel: LiveQuestionModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeLiveQuestion(liveQuestionModel: List<LiveQuestionModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeLiveQuestionLike(liveQuestionLike:LiveQuestionLike)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeLiveQuestionLike(liveQuestionLike:List<LiveQuestionLike>)

    @Query("SELECT * FROM  LiveQuestionLike WHERE questionId = :liveQuestionId")
    abstract fun loadLiveQuestionLikes(liveQuestionId : Long) : Flowable<List<LiveQuestionLike>>

    /**
     * userLiked is 1 when the given user has a like row for the question, else 0. A null or empty
     * status returns every status. Rows order NEW first, then ANSWERED, then the rest. Within each
     * group, questions with likes come before those with none, most likes first, with ties broken
     * by creation time.
     */
    @Query("""SELECT qa.id, qa.status, qa.eventId, qa.agenda_id, qa.name, qa.question,qa.likes,qa.isDeleted as isDeleted, qa.created_at,qa.updated_at, case when lql.questionId is not null then 1 else 0 end as userLiked
FROM LiveQuestion qa Left JOIN liveQuestionlike lql ON lql.questionId = qa.id and lql.userId = :userId WHERE qa.agenda_id =:qaId and (:liveQuestionStatus IS NULL or :liveQuestionStatus = '' or qa.status = :liveQuestionStatus)
ORDER by case when status = 'NEW' then 0 when status = 'ANSWERED' then 1 else 2 end, case when likes = 0 then 1 else 0 end, likes DESC,created_at""")
    abstract fun loadLiveQuestionLikesWithLikesNew(qaId : Long,userId : Long,liveQuestionStatus: LiveQuestionStatus?):Flowable<List<LiveQuestionWithLikes>>}
