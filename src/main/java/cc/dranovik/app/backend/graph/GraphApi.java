/*
 * Forwards a story post to the static GraphService.sendFacebookStory, giving callers an instance
 * to hold instead of a static call.
 */
package cc.dranovik.app.backend.graph;

import android.os.Bundle;

import cc.dranovik.common.architecture.StringsResource;

import io.reactivex.rxjava3.core.Flowable;

import org.json.JSONObject;

public class GraphApi {

    public Flowable<JSONObject> sendFacebookStory(StringsResource strings, Bundle params, String graphPath) {
        return GraphService.sendFacebookStory(strings, params, graphPath);
    }
}
