/*
 * Wraps a list of SurveyModel items, null until assigned.
 */
package cc.dranovik.app.backend.models.surveys;

import java.util.List;

public class SurveysList {
    public List<SurveyModel> items;
}
