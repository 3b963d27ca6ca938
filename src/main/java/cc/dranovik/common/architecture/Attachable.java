/*
 * Paired calls for attaching and detaching a SystemInteractor instance.
 */
package cc.dranovik.common.architecture;

public interface Attachable {

    void attachSystemInteractor(SystemInteractor systemInteractor);

    void detachSystemInteractor(SystemInteractor systemInteractor);

}
