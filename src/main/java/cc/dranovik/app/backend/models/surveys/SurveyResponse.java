/*
 * Survey response record with its id, event id, user id and last update time.
 */
package cc.dranovik.app.backend.models.surveys;

import java.util.Date;

@SuppressWarnings("unused")
public class SurveyResponse {

	long id;

	public long event_id;
	public long user_id;

	public Date updated_at;
}
