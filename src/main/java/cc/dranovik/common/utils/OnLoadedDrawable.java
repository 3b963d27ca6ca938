/*
 * Two-method callback: one asks the implementer to redo its text, the other reports a view size.
 */
package cc.dranovik.common.utils;

public interface OnLoadedDrawable {
    void reloadText();
    int getViewSize();
}
