/*
 * An abstract BaseViewModel subclass that also implements Typeable.
 */
package cc.dranovik.common.viewmodels;

public abstract class TypedBaseItemViewModel extends BaseViewModel implements Typeable {
}
