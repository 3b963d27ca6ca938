/*
 * Declares a single injection entry point taking a NewAppController instance.
 */
package cc.dranovik.app;

public interface NewAppController_GeneratedInjector {
    void injectNewAppController(NewAppController newAppController);
}
