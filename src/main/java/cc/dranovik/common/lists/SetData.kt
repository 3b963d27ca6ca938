package cc.dranovik.common.lists

/**
 * A row model that takes its data from the adapter at bind time.
 */
interface SetData<T> {
    fun setData(position: Int, model: T)
}
