/*
 * Holds paging metadata that Gson fills, with min_id mapped to minId; hasNext treats a next value
 * of 0 as no further page.
 */
package cc.dranovik.common.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Meta implements Serializable {
    public int page;
    public int previous;
    public int next;
    public int pages;
    @SerializedName("min_id")
    public long minId;
    public int total;
    public int per_page;
    public Date last;

    public boolean hasNext() {
        return next != 0;
    }
}
