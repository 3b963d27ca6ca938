/*
 * Declares the injection entry point that fills GalleryPinchPageFragment's members.
 */
package cc.dranovik.app.gallerypinch;

public interface GalleryPinchPageFragment_GeneratedInjector {

    void injectGalleryPinchPageFragment(GalleryPinchPageFragment fragment);
}
