/*
 * Request body of selected tag ids, starting as an empty list.
 */
package cc.dranovik.app.backend.models;

import java.util.ArrayList;
import java.util.List;

public class MyTagsPayload {

    public List<Long> tags = new ArrayList<>();

}
