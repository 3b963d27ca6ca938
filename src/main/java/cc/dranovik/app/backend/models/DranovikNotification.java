/*
 * Gson model of one notification whose JSON uses short keys, mapped by SerializedName to readable
 * fields. The read state comes from whether the read_at string is present. The survey check treats
 * a missing poll type as a survey, and the type code becomes a NotificationType constant.
 * getNotificationType replaces a missing type with UNKNOWN and stores it, so later calls and
 * setNotificationType see the same value.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DranovikNotification extends BaseModel {

    private static final String PTYPE_SURVEY = "polls";
    public static final String PTYPE_VOTING = "votings";

    @SerializedName("nid")
    public long notificationId;
    @SerializedName("evn")
    public String eventName;
    @SerializedName("cid")
    public long contentId;
    @SerializedName("logo_url")
    public String logoUrl;
    public String title;
    @SerializedName("h")
    public String header;
    @SerializedName("m")
    public String message;
    public String from;
    @SerializedName("eid")
    public long eventId;
    @SerializedName("chid")
    public long channelId;
    @SerializedName("mid")
    public long messageId;
    @SerializedName("ptype")
    public String surveyType;
    @SerializedName("pid")
    public long pollId;
    @SerializedName("aid")
    public long announcementId;
    @SerializedName("created_at")
    public Date createdAt;
    /**
     * Kept as a raw string, unlike createdAt; only whether it is null or not is checked here.
     */
    @SerializedName("read_at")
    public String readAt;

    public boolean isNew() {
        return readAt == null;
    }
    public boolean isRead() { return readAt != null;}

    /**
     * Null or "polls" counts as a survey; "votings" or any other value does not.
     */
    public boolean isSurvey() {
        return this.surveyType == null || this.surveyType.equals(PTYPE_SURVEY);
    }

    @SerializedName("nt")
    private NotificationType notificationType;

    public NotificationType getNotificationType() {
        // A JSON value with no matching constant, or a missing nt key, leaves the field null. It
        // is then set to UNKNOWN for good.
        if (this.notificationType == null){
            this.notificationType = NotificationType.UNKNOWN;
        }
        return this.notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Gson matches each constant by its SerializedName string, so a JSON code of 13 maps to
     * TYPE_RECOMMENDATION. Gaps such as 7 to 9 have no constant.
     */
    public enum NotificationType{
        @SerializedName("1")
        TYPE_NEW_MESSAGE(1),
        @SerializedName("2")
        TYPE_NEW_NEWS(2),
        @SerializedName("3")
        TYPE_FRIEND_INVITATION(3),
        @SerializedName("4")
        TYPE_FRIEND_CONFIRMED(4),
        @SerializedName("5")
        TYPE_FRIEND_INVITATION_REJECTED(5),
        @SerializedName("6")
        TYPE_INVITATION_ACCEPTED(6),
        @SerializedName("10")
        TYPE_REQUEST_INVITE_ACCEPTED(10),
        @SerializedName("11")
        TYPE_REQUEST_INVITE_REJECTED(11),
        @SerializedName("13")
        TYPE_RECOMMENDATION(13),
        @SerializedName("15")
        TYPE_NEW_EVENT_INVITATION(15),
        @SerializedName("16")
        TYPE_EVENT_DELETED(16),
        @SerializedName("18")
        TYPE_NEW_SURVEY(18),
        @SerializedName("50")
        MEETING_REJECT_ACCEPTED(50),
        @SerializedName("51")
        MEETING_ACCEPT_PENDING(51),
        @SerializedName("52")
        MEETING_INVITATION(52),
        @SerializedName("53")
        MEETING_CANCELLED(53),
        @SerializedName("54")
        MEETING_RESCHEDULED(54),
        @SerializedName("55")
        MEETING_REMINDER(55),
        @SerializedName("56")
        MEETING_INVITATION_REMINDER(56),
        @SerializedName("58")
        MEETING_INVITATION_ORGANIZER_ONE_TO_ONE(58),
        @SerializedName("59")
        MEETING_INVITATION_ORGANIZER_ONE_TO_MANY(59),
        @SerializedName("60")
        CHAT_VIDEO_CALL(60),

        /**
         * Gets typeNumber -1 through the no-argument constructor. getNotificationType also falls
         * back to it when the JSON type is absent or unmatched.
         */
        @SerializedName("")
        UNKNOWN;




        /**
         * The numeric code repeating each constant's SerializedName value.
         */
        private final int typeNumber;

        NotificationType          (int typeNumber) {
            this.typeNumber = typeNumber;
        }

        NotificationType() {
            this.typeNumber = -1;
        }

        public int getTypeNumber() {
            return typeNumber;
        }
    }
}
