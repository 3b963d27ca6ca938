/*
 * Declares the injection call that Hilt_NoteDetailsActivity expects its component to provide for a
 * NoteDetailsActivity.
 */
package cc.dranovik.app.ui.exhibitors;

public interface NoteDetailsActivity_GeneratedInjector {
    void injectNoteDetailsActivity(NoteDetailsActivity noteDetailsActivity);
}
