/*
 * Tag lists from the server; my_tags starts as an empty list, so an absent key leaves it empty,
 * while items may be null.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MyTags extends BaseModel{
    public ArrayList<TagModel> my_tags = new ArrayList<TagModel>();
    public List<TagModel> items;
}
