package cc.dranovik.chat_model

interface UserDao {
    fun storeUser(entity: ChatUser): Long

    fun updateUser(entity: ChatUser)

    fun storeUsers(entities: List<ChatUser>) = entities.forEach { user ->
        val insertResult = storeUser(user)
        // A result of -1 is treated as a failed insert, so the user is updated instead.
        if (insertResult == -1L)
            updateUser(user)
    }
}
