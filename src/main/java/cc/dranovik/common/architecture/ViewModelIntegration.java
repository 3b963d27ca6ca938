/*
 * Pairs creating a ViewModel with returning the one held.
 */
package cc.dranovik.common.architecture;

public interface ViewModelIntegration {
    ViewModel createViewModel();

    ViewModel getViewModel();
}
