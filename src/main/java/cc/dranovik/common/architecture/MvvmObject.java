package cc.dranovik.common.architecture;

/**
 * Implemented by objects that build their own ViewModel.
 */
public interface MvvmObject {

    /**
     * Creates a ViewModel.
     *
     * @return the view model
     */
    ViewModel createViewModel();
}
