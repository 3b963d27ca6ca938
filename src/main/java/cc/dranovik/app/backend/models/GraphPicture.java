/*
 * Graph picture response whose nested data object holds the image url.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;

public class GraphPicture extends BaseModel {

    public Data data;

    public class Data extends BaseModel {
        public String url;
    }
}
