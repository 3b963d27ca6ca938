package cc.dranovik.chat.conversation

/**
 * Marks a field that SisFactoryChat saves to and restores from the instance state.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class SIS
