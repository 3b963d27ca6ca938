/*
 * Response whose maps array is read into a list of Venue objects.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Maps extends BaseModel {

    @SerializedName("maps")
    public List<Venue> mapsList;
}
