/*
 * Holds one scannable spot, filled by Gson from JSON (the SerializedName keys map snake_case names
 * such as event_id and scanned_at) and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must write and read the same fields in the same order,
 * since a Parcel carries no field names. A new field therefore has to go in at the same position
 * in both. A spot counts as scanned when scannedAt is set, and both isScanned and the ordering in
 * QrSpotComparator depend on that.
 */
package cc.dranovik.app.backend.models;

import android.os.Parcel;
import android.os.Parcelable;

import cc.dranovik.app.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class QrSpot extends BaseModel implements Parcelable {
	@SerializedName("event_id")
	public long evetnId;
	private long id;
	private String name;
	private String title;
	private String content;
	private String link;
	@SerializedName("link_text")
	private String linkText;
	private String logo;
	@SerializedName("scanned_at")
	private Date scannedAt;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getLinkText() {
		return linkText;
	}

	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public Date getScannedAt() {
		return scannedAt;
	}

	public void setScannedAt(Date scannedAt) {
		this.scannedAt = scannedAt;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public QrSpot() {
	}

	/**
	 * Returns 0 because the parcel holds no file descriptors or other special objects.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeLong(this.evetnId);
		dest.writeString(this.name);
		dest.writeString(this.title);
		dest.writeString(this.content);
		dest.writeString(this.link);
		dest.writeString(this.linkText);
		dest.writeString(this.logo);
		// A Parcel cannot hold a null long, so a missing scannedAt is written as -1 and turned
		// back into null by the Parcel constructor.
		dest.writeLong(scannedAt != null ? scannedAt.getTime() : -1);
	}

	protected QrSpot(Parcel in) {
		this.id = in.readLong();
		this.evetnId = in.readLong();
		this.name = in.readString();
		this.title = in.readString();
		this.content = in.readString();
		this.link = in.readString();
		this.linkText = in.readString();
		this.logo = in.readString();
		long time = in.readLong();
		scannedAt = (time == -1) ? null : new Date(time);
	}

	/**
	 * Android looks up this static CREATOR field to rebuild QrSpot objects and arrays from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<QrSpot> CREATOR = new Parcelable.Creator<QrSpot>() {
		public QrSpot createFromParcel(Parcel source) {
			return new QrSpot(source);
		}

		public QrSpot[] newArray(int size) {
			return new QrSpot[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires the exact same runtime class, so a subclass instance never equals a QrSpot.
		if (o == null || getClass() != o.getClass()) return false;

		QrSpot qrSpot = (QrSpot) o;

		if (id != qrSpot.id) return false;
		if (name != null ? !name.equals(qrSpot.name) : qrSpot.name != null)
			return false;
		if (title != null ? !title.equals(qrSpot.title) : qrSpot.title != null)
			return false;
		if (content != null ? !content.equals(qrSpot.content) : qrSpot.content != null)
			return false;
		if (link != null ? !link.equals(qrSpot.link) : qrSpot.link != null)
			return false;
		if (linkText != null ? !linkText.equals(qrSpot.linkText) : qrSpot.linkText != null)
			return false;
		if (logo != null ? !logo.equals(qrSpot.logo) : qrSpot.logo != null)
			return false;
		return scannedAt != null ? scannedAt.equals(qrSpot.scannedAt) : qrSpot.scannedAt == null;

	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, id
		// 4294967301 (2^32 + 5) gives 5 ^ 1 = 4. Each later field is mixed in with the factor 31,
		// with null counting as 0.
		int result = (int) (id ^ (id >>> 32));
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (content != null ? content.hashCode() : 0);
		result = 31 * result + (link != null ? link.hashCode() : 0);
		result = 31 * result + (linkText != null ? linkText.hashCode() : 0);
		result = 31 * result + (logo != null ? logo.hashCode() : 0);
		result = 31 * result + (scannedAt != null ? scannedAt.hashCode() : 0);
		return result;
	}

	public boolean isScanned() {
		return scannedAt != null;
	}
}
