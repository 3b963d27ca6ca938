/*
 * Note row for a RecyclerView. afterViews gives the view its note background and list layout
 * parameters once, and setData binds an ExhibitorNoteRowViewModel to the inflated layout each time
 * the row shows an item.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.ViewExhibitorNoteRowBinding;
import cc.dranovik.app.ui.exhibitors.notes.ExhibitorNoteRowViewModel;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.views.relative.BaseRelativeView;

public class ExhibitorNoteRow extends BaseRelativeView implements BaseItemView<ExhibitorNoteRowViewModel> {

    public ExhibitorNoteRow(Context context) {
        super(context);
    }

    @Override
    public void afterViews() {
        super.afterViews();

        setBackgroundResource(R.drawable.ic_notes_bacground);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        // getDimensionPixelSize rounds the dimension to whole pixels, since margins take ints.
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_small);
        // No top margin is set, so consecutive notes are separated by a single bottom margin while
        // both sides get the same inset.
        layoutParams.bottomMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.leftMargin = margin;
        setLayoutParams(layoutParams);
    }

    @Override
    public void setData(int position, ExhibitorNoteRowViewModel exhibitorNoteModel) {
        setTag(exhibitorNoteModel);
        getViewDataBinding().setViewModel(exhibitorNoteModel);
        // Applying the bindings now keeps a recycled row from drawing the previous note.
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public ViewExhibitorNoteRowBinding getViewDataBinding() {
        return (ViewExhibitorNoteRowBinding) super.getViewDataBinding();
    }

    @Override
    protected int contentId() {
        return R.layout.view_exhibitor_note_row;
    }
}
