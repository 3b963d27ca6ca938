/*
 * Feedback body with text under the feedback key, a rating, and device_type fixed to "android" on
 * every instance.
 */
package cc.dranovik.app.backend.models;

import com.google.gson.annotations.SerializedName;

public class Feedback {
    @SerializedName("feedback")
    public String feedbackMessage;
    public String device_type = "android";
    public int rate;

    public Feedback(String feedback, int rate) {
        this.rate = rate;
        this.feedbackMessage = feedback;
    }
}
