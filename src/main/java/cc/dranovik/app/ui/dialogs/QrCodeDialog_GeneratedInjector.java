/*
 * Declares the single method that fills a QrCodeDialog's injected fields.
 */
package cc.dranovik.app.ui.dialogs;

public interface QrCodeDialog_GeneratedInjector {
  void injectQrCodeDialog(QrCodeDialog qrCodeDialog);
}
