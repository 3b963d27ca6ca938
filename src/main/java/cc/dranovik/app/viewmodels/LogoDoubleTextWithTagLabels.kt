package cc.dranovik.app.viewmodels

/**
 * Interface to identify ViewModels with logotype, double text and tag labels
 */
interface LogoDoubleTextWithTagLabels<M> : LogoDoubleTextViewModel<M>, ModelWithTags
