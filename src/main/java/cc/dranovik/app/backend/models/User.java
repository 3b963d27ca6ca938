/*
 * Carries a user profile that Gson fills from JSON, mostly through public snake_case fields, and
 * exposes it through the IUserDetails, UserRowI and BaseUser interfaces. Most string getters turn
 * null into an empty string so callers can skip null checks, while getImageUrl and
 * getFormattedLocation return null when there is nothing to show. Equality and hashing rest on id
 * alone, so two User objects with the same id count as the same user even when their other fields
 * differ.
 */
package cc.dranovik.app.backend.models;

import android.text.TextUtils;

import cc.dranovik.app.model.BaseModel;
import cc.dranovik.app.model.BaseUser;
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails;
import cc.dranovik.app.ui.fragments.userrow.UserRowI;
import cc.dranovik.app.viewmodels.TagViewModelExtensionKt;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User extends BaseModel implements IUserDetails, UserRowI, BaseUser {
	public String first_name;
	public String last_name;
	public String email;
	public String photo;
	public String description;
	public String company;
	public String country;
	public String facebook_profile_url;
	public String linkedin_profile_url;
	public String instagram_profile_url;
	@SerializedName("blocked_by_me")
	public boolean blockedByMe;
	public String twitter_profile_url;
	public String gender;
	/**
	 * Boxed Boolean, so a response without is_friend leaves it null and isFriend() can fall back
	 * to friendship_status.
	 */
	@SerializedName("is_friend")
	private Boolean isFriend;
	@SerializedName("year_birth")
	public String yearBirth = null;
	public List<String> groups;
	public boolean has_facebook_merged;
	public String language;
	public String about;
	public String created_at;
	public String updated_at;
	public boolean enable_notifications;
	public boolean is_staff;
	public boolean is_basic;
	public String country_name;
	public String city;
	public String headline;
	public String location;
	public String current_position;
	public String current_company;
	public String phone;
	public List<TagModel> tags;
	public String logo;
	/**
	 * Starts as UNKNOWN, but Gson sets it to null when the JSON holds null or a value with no
	 * matching constant; getFriendshipStatus maps that null back to UNKNOWN.
	 */
	public FriendshipStatus friendship_status = FriendshipStatus.UNKNOWN;
	public boolean recommned = false;
	public boolean added = false;
	public String kanji;

	private long id;


	public User() {
	}


	public User(long id) {
		this.id = id;
	}

	public User(long id, String first_name, String last_name, String email, String image_url, String description,
				String company, String country) {
		this.id = id;
		this.first_name = first_name;
		this.last_name = last_name;
		this.email = email;
		this.photo = image_url;
		this.description = description;
		this.company = company;
		this.country = country;
	}

	/**
	 * Gson maps the values 0 to 3 onto the first four constants. UNKNOWN has no serialized name
	 * and comes only from the field default or the null fallbacks.
	 */
	public enum FriendshipStatus {
		@SerializedName("0") NOT_INVITED,
		@SerializedName("1") FRIEND,
		@SerializedName("2") INVITED,
		@SerializedName("3") GOT_INVITATION,
		UNKNOWN;
	}


	@Override
	public String getDisplayName() {
		return String.format("%s %s", first_name, last_name);
	}

	@Override
	public String getKanjiName() {
		if (kanji == null) {
			return "";
		}
		return kanji;
	}

	@Override
	public boolean equals(Object o) {
		// Uses instanceof, so a subclass instance with the same id also counts as equal.
		return o instanceof User && ((User) o).id == id;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id to an int, so equal ids always give equal hashes, matching equals.
		return (int) (id ^ (id >>> 32));
	}

	public String getFormattedLocation() {
		// Joins city and country_name as in Lyon, France when both are present. Otherwise it
		// returns whichever one is non-empty, and null when both are null or empty.
		if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(country_name)) {
			return String.format("%s, %s", city, country_name);
		} else if (!TextUtils.isEmpty(city)) {
			return city;
		} else if (!TextUtils.isEmpty(country_name)) {
			return country_name;
		}
		return null;
	}

	public String toJson() {
		// Serializes every non-transient field, including the private id and isFriend.
		return new Gson().toJson(this);
	}


	@Override
	public long getUserId() {
		return id;
	}

	@Override
	public String getImageUrl() {
		return TextUtils.isEmpty(photo) ? null : photo;
	}


	@Override
	public String getCurrentPosition() {
		return current_position;
	}

	@Override
	public String getCurrentCompany() {
		return current_company != null ? current_company : "";
	}

	@Override
	public String getDescription() {
		return description != null ? description : "";
	}

	@Override
	public List<TagModel> getEventTags() {
		return tags;
	}

	@Override
	public FriendshipStatus getFriendshipStatus() {
		return friendship_status != null ? friendship_status : FriendshipStatus.UNKNOWN;
	}

	@Override
	public void setFriendshipStatus(FriendshipStatus friendshipStatus) {
		this.friendship_status = friendshipStatus;
	}

	@Override
	public String getLinkedinProfileUrl() {
		return linkedin_profile_url != null ? linkedin_profile_url : "";
	}

	@Override
	public String getInstagramProfileUrl() {
		return instagram_profile_url != null ? instagram_profile_url : "";
	}

	@Override
	public String getFacebookProfileUrl() {
		return facebook_profile_url != null ? facebook_profile_url : "";
	}

	@Override
	public String getTwitterProfile() {
		return twitter_profile_url != null ? twitter_profile_url : "";
	}

	@Override
	public String getPhoneNumber() {
		return phone != null ? phone : "";
	}

	@Override
	public boolean isFriend() {
		// A value from setFriend or from is_friend wins; without one, friendship is read from
		// friendship_status == FRIEND.
		if (isFriend == null) {
			return friendship_status == FriendshipStatus.FRIEND;
		}
		return isFriend;
	}

	@Override
	public String getHeadline() {
		return TagViewModelExtensionKt.getHeadlineText(current_company, current_position);
	}

	@Override
	public boolean isBlocked() {
		return blockedByMe;
	}

	@Override
	public void setFriend(boolean isFriend) {
		this.isFriend = isFriend;
	}

	@Override
	public String toString() {
		return getDisplayName();
	}

	public boolean hasLinkedIn() {
		return !TextUtils.isEmpty(linkedin_profile_url);
	}

	public boolean hasFacebook() {
		return !TextUtils.isEmpty(facebook_profile_url);
	}

	public boolean isAdmin() {
		// Needs an exact, case-sensitive group name admins; a null groups list means not an admin.
		return groups != null && containsString(groups, "admins");
	}

	private boolean containsString(List<String> groups, String admins) {
		for (String group : groups) {
			if (group.equals(admins)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public boolean isDefaultUser() {
		return false;
	}


	/**
	 * Always returns -1, as does getEventId; isDefaultUser always returns false.
	 */
	@Override
	public long getAttendeeId() {
		return -1;
	}

	@Override
	public long getEventId() {
		return -1;
	}

	@Override
	public User getUserModel() {
		return this;
	}

}
