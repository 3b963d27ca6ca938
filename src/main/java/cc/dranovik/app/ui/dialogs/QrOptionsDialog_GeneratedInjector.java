/*
 * Declares the single method that fills a QrOptionsDialog's injected fields.
 */
package cc.dranovik.app.ui.dialogs;

public interface QrOptionsDialog_GeneratedInjector {
  void injectQrOptionsDialog(QrOptionsDialog qrOptionsDialog);
}
