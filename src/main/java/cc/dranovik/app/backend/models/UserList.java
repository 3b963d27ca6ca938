/*
 * Holds users read by Gson from the items key, and stays an empty list when that key is absent.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserList extends BaseModel {

    @SerializedName("items")
    public List<User> users = new ArrayList<>();
}
