/*
 * Phases of a load, where Unset precedes any load and Info marks a shown prompt.
 */
package cc.dranovik.app.compose

enum class LoadingState {
    Unset,
    Loading,
    Error,
    Loaded,
    Info
}
