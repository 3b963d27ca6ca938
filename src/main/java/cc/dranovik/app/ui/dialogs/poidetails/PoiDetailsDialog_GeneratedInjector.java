/*
 * Declares the single method that fills a PoiDetailsDialog's injected fields.
 */
package cc.dranovik.app.ui.dialogs.poidetails;

public interface PoiDetailsDialog_GeneratedInjector {
  void injectPoiDetailsDialog(PoiDetailsDialog poiDetailsDialog);
}
