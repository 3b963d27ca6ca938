package cc.dranovik.common.viewmodels

/**
 * Vm for fab menu with main action button
 */
class FabMenuWithMainActionViewModel : BaseViewModel()
