/*
 * Gives a type a settable, nullable adapter for items of type T.
 */
package cc.dranovik.common.views.usershare

interface ViewGroupAdapterIntegration<T> {
    var adapter: cc.dranovik.common.views.usershare.ViewGroupAdapter<T>?
}
