/*
 * Carries the categories, exhibitors and notes of one response, each of which may be null; id
 * lookups scan linearly and return null when nothing matches, while getCategories never returns
 * null.
 */
package cc.dranovik.app.model;

import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.app.model.remote.ExhibitorModel;
import cc.dranovik.app.model.remote.ExhibitorNoteModel;

import java.util.Collections;
import java.util.List;

public class ExhibitorsResponseModel extends BaseModel {
    /**
     * Id belongs to fake category (means no category)
     */
    public static final long CATEGORY_EXHIBITORS_WITHOUT_CATEGORY_ID = -2;

    public int id;

    public List<ExhibitorCategoryModel> categories;
    public List<ExhibitorModel> exhibitors;

    public List<ExhibitorNoteModel> notes;

    public ExhibitorsResponseModel(int id) {
        this.id = id;
    }

    public ExhibitorsResponseModel() {
    }

    /**
     * Returns the first exhibitor whose id matches, so with duplicate ids the earliest entry wins;
     * a null exhibitors list also yields null.
     */
    public ExhibitorModel getExhibitorById(long id) {
        if (exhibitors != null) {
            for (ExhibitorModel i : exhibitors) {
                if (i.getId() == id) {
                    return i;
                }
            }
        }
        return null;
    }

    public ExhibitorCategoryModel getCategoryById(long id) {
        if (categories != null) {
            for (ExhibitorCategoryModel i : categories) {
                if (i.id == id) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * For a null field this returns the shared immutable empty list, so callers must not add to
     * it.
     */
    public List<ExhibitorCategoryModel> getCategories() {
        return categories == null ? Collections.<ExhibitorCategoryModel>emptyList() : categories;
    }
}
