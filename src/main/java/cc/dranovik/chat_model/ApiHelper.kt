/*
 * Declares the remote calls that fetch one page of a chat's messages or one page of conversations,
 * each delivered as an RxJava Single.
 */
package cc.dranovik.chat_model

import cc.dranovik.chat_model.remote.RemoteConversation
import cc.dranovik.chat_model.remote.RemoteMessage
import cc.dranovik.common.models.PageList
import io.reactivex.rxjava3.core.Single

interface ApiHelper {

    fun getMessageList(page: Int, itemsPerPage: Int, chatId: Long): Single<PageList<RemoteMessage>>

    fun getConversationsList(page: Int, perPage: Int): Single<PageList<RemoteConversation>>
}
