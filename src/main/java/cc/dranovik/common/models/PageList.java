/*
 * A generic page of items with its Meta and an error flag; the constants give first page 1 and 20
 * items per page.
 */
package cc.dranovik.common.models;

import java.io.Serializable;
import java.util.List;

public class PageList<T> implements Serializable {
    public List<T> items;
    public Meta meta;
    public boolean error;

    public static final int FIRST_PAGE = 1;
    public static final int ITEMS_PER_PAGE = 20;

}
