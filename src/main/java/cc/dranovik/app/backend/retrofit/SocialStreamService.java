/*
 * Retrofit definition of three GET calls to the same social-stream path for one event, each
 * returning a Flowable page, differing only in an optional query parameter.
 */
package cc.dranovik.app.backend.retrofit;

import cc.dranovik.app.backend.models.SocialStreamItem;
import cc.dranovik.common.models.PageList;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SocialStreamService {

    @GET("v1/events/{event_id}/social-stream")
    Flowable<PageList<SocialStreamItem>> getSocialStreamItems(@Path("event_id") long eventId);

    /**
     * Adds the given id as the max_id query parameter.
     */
    @GET("v1/events/{event_id}/social-stream")
    Flowable<PageList<SocialStreamItem>> getSocialStreamItems(@Path("event_id") long eventId, @Query("max_id") long maxId);

    /**
     * Sends since as a string query parameter, which Retrofit URL-encodes.
     */
    @GET("v1/events/{event_id}/social-stream")
    Flowable<PageList<SocialStreamItem>> getSocialStreamItems(@Path("event_id") long eventId, @Query("since") String since);
}
