package cc.dranovik.common.views.materialrow

/**
 * A row with a photo, a main text and a sub text.
 */
interface LogoDoubleTextViewModel<M> {
    val mainText: String?
    val subText: String?
    val subTextVisibility: Int
    val photo: String?
    val textStyle: Int
    val enabled: Boolean
    val model: M
}
