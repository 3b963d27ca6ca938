/*
 * One opening interval, from its open Period to its close Period.
 */
package cc.dranovik.app.model.poi

data class Hours(
        val open: Period,
        val close: Period
)
