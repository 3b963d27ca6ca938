/*
 * Gson model of an organization's name, website and postal address, with value equality over all
 * eight fields. equals and hashCode use the same fields and the same null handling, so two
 * instances with matching values are equal and hash alike.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class Organization extends BaseModel {
    public String name;
    @SerializedName("website_url")
    public String websiteUrl;
    @SerializedName("address_state")
    public String addressState;
    @SerializedName("address_postal_code")
    public String addressPostalCode;
    @SerializedName("address_1")
    public String address1;
    @SerializedName("address_2")
    public String address2;
    @SerializedName("address_country")
    public String addressCountry;
    @SerializedName("address_city")
    public String addressCity;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // Organization.
        if (o == null || getClass() != o.getClass()) return false;

        Organization that = (Organization) o;

        // Each check treats two nulls as equal and a null against a value as different, returning
        // false at the first mismatch.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (websiteUrl != null ? !websiteUrl.equals(that.websiteUrl) : that.websiteUrl != null)
            return false;
        if (addressState != null ? !addressState.equals(that.addressState) : that.addressState != null)
            return false;
        if (addressPostalCode != null ? !addressPostalCode.equals(that.addressPostalCode) : that.addressPostalCode != null)
            return false;
        if (address1 != null ? !address1.equals(that.address1) : that.address1 != null)
            return false;
        if (address2 != null ? !address2.equals(that.address2) : that.address2 != null)
            return false;
        if (addressCountry != null ? !addressCountry.equals(that.addressCountry) : that.addressCountry != null)
            return false;
        return addressCity != null ? addressCity.equals(that.addressCity) : that.addressCity == null;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold where a null field contributes 0, so an organization with
        // every field null hashes to 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (websiteUrl != null ? websiteUrl.hashCode() : 0);
        result = 31 * result + (addressState != null ? addressState.hashCode() : 0);
        result = 31 * result + (addressPostalCode != null ? addressPostalCode.hashCode() : 0);
        result = 31 * result + (address1 != null ? address1.hashCode() : 0);
        result = 31 * result + (address2 != null ? address2.hashCode() : 0);
        result = 31 * result + (addressCountry != null ? addressCountry.hashCode() : 0);
        result = 31 * result + (addressCity != null ? addressCity.hashCode() : 0);
        return result;
    }
}
