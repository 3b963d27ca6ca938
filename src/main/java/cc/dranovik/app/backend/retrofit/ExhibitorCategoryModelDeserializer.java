/*
 * Builds an exhibitors response from one JSON object by letting Gson parse six arrays separately
 * and then linking them in memory. Exhibitors and categories get their array position as sort
 * value, each exhibitor gets its map, photos are attached to their exhibitors, and each
 * exhibitor-category pair adds the exhibitor to the category. Maps and photos reach the result
 * only through those links, and categories end up ordered by sort.
 */
package cc.dranovik.app.backend.retrofit;

import cc.dranovik.app.model.ExhibitorsResponseModel;
import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.app.model.remote.ExhibitorMap;
import cc.dranovik.app.model.remote.ExhibitorModel;
import cc.dranovik.app.model.remote.ExhibitorNoteModel;
import cc.dranovik.app.model.remote.ExhibitorPhotoModel;
import cc.dranovik.common.utils.Utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ExhibitorCategoryModelDeserializer implements JsonDeserializer<ExhibitorsResponseModel> {
    @Override
    public ExhibitorsResponseModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The loops below require the categories, exhibitors, photos and categories_assocs arrays,
        // and maps whenever there are exhibitors; a missing key yields a null list here and the
        // first loop over it throws.
        List<ExhibitorCategoryModel> categories = context.deserialize(
                json.getAsJsonObject().getAsJsonArray("categories"),
                new TypeToken<List<ExhibitorCategoryModel>>() {
                }.getType());

        List<ExhibitorMap> maps = context.deserialize(
                json.getAsJsonObject().getAsJsonArray("maps"),
                new TypeToken<List<ExhibitorMap>>() {
                }.getType());

        List<ExhibitorPhotoModel> photos = context.deserialize(
                json.getAsJsonObject().getAsJsonArray("photos"),
                new TypeToken<List<ExhibitorPhotoModel>>() {
                }.getType());

        List<ExhibitorModel> exhibitors = context.deserialize(
                json.getAsJsonObject().getAsJsonArray("exhibitors"),
                new TypeToken<List<ExhibitorModel>>() {
                }.getType());

        List<ExhibitorNoteModel> notes = context.deserialize(
                json.getAsJsonObject().getAsJsonArray("notes"),
                new TypeToken<List<ExhibitorNoteModel>>() {
                }.getType());

        // Parsed as an array of Long arrays; each inner array needs at least two entries, and a
        // null entry fails when unboxed to long in the loop below.
        Long[][] categoriesAssocs = context.deserialize(
                json.getAsJsonObject().getAsJsonArray("categories_assocs"),
                new TypeToken<Long[][]>() {
                }.getType());

        ExhibitorsResponseModel model = new ExhibitorsResponseModel();
        model.categories = categories;
        model.exhibitors = exhibitors;
        model.notes = notes;

        // Sort values follow JSON order from 0, so the third exhibitor gets sort 2; categories are
        // numbered the same way just below.
        int i = 0;
        for (ExhibitorModel model2 : exhibitors) {
            model2.setSort(i++);
        }

        int catI = 0;
        for (ExhibitorCategoryModel cat : categories) {
            cat.sort = catI++;
        }

        // An exhibitor whose map id matches no map gets a null map.
        for (ExhibitorModel exhibitor : exhibitors) {
            long mapId = exhibitor.getMapId();
            exhibitor.setMap(getMapById(maps, mapId));
        }

        // Photos whose exhibitor_id matches no exhibitor are dropped.
        for (ExhibitorPhotoModel photo : photos) {
            ExhibitorModel exibhitorById = getExhibitorById(exhibitors, photo.getExhibitor_id());
            if (exibhitorById != null) {
                exibhitorById.addPhoto(photo);
            }
        }

        // each association is a pair of [exhibitor id, category id]
        for (Long[] assoc : categoriesAssocs) {

            long exhId = assoc[0];
            long categId = assoc[1];

            // The category is looked up before the exhibitor, and a pair naming an unknown id on
            // either side is skipped. Example: [7, 3] adds exhibitor 7 to category 3 when both
            // exist; a repeated pair calls addExhibitor again.
            ExhibitorCategoryModel category = getCategoryById(categories, categId);
            if (category != null) {
                ExhibitorModel exhibitor = getExhibitorById(exhibitors, exhId);
                if (exhibitor != null) {
                    category.addExhibitor(exhibitor);
                }
            }

        }

        // Since each category's sort was set to its array index, this sort keeps the JSON order of
        // categories.
        Collections.sort(model.categories, (o1, o2) -> Utils.compare(o1.sort, o2.sort));

        return model;

    }

    private ExhibitorMap getMapById(List<ExhibitorMap> maps, long mapId) {
        for (ExhibitorMap map : maps) {
            if (map.id == mapId) {
                return map;
            }
        }
        return null;
    }

    /**
     * Each lookup is a linear scan returning the first match or null, so with n exhibitors and m
     * photos the photo loop makes up to n times m comparisons.
     */
    private ExhibitorModel getExhibitorById(List<ExhibitorModel> exhibitors, long exhId) {
        for (ExhibitorModel exhibitor : exhibitors) {
            if (exhibitor.getId() == exhId) {
                return exhibitor;
            }
        }
        return null;
    }

    private static ExhibitorCategoryModel getCategoryById(List<ExhibitorCategoryModel> exhibitors, long categoryId) {
        for (ExhibitorCategoryModel category : exhibitors) {
            if (category.id == categoryId) {
                return category;
            }
        }
        return null;
    }
}
