/*
 * Declares an empty final class with no members, state or behavior.
 */
package cc.dranovik.app;

public final class NewAppController_ComponentTreeDeps {
}
