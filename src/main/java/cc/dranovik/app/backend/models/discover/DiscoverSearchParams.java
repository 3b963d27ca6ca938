/*
 * Holds a fixed set of named discover-search parameters, each with a value type, a value, an
 * optional extra, a prefix and suffix, and a used flag. The constructor registers the parameters,
 * and updateParam checks each new value against its type through canUpdate before overwriting.
 * getParamsMap then collects only the used parameters into a request map, and getNetworkDate
 * formats a Calendar as a year-month-day string.
 */
package cc.dranovik.app.backend.models.discover;

import cc.dranovik.app.model.BaseModel;
import cc.dranovik.common.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Model class for combining search params
 */

public class DiscoverSearchParams extends BaseModel {

    /**
     * Entries appear in constructor order, and removeParams relies on that order lining up with
     * PARAMS.
     */
    List<SearchParam> searchParamList;


    /**
     * These are instance fields, yet they can serve as switch case labels in canUpdate because a
     * final field with a constant initializer is a constant variable.
     */
    public final int TYPE_TEXT = 1;
    public final int TYPE_DECIMAL = 2;
    public final int TYPE_FLOAT = 3;
    public final int TYPE_DATE = 4;


    public final String PARAM_QUERY = "query";
    public final String PARAM_START = "start_date";
    public final String PARAM_END = "end_date";
    public final String PARAM_LOC = "location";
    public final String PARAM_SORT = "sort_by";
    public final String PARAM_TYPE = "type";
    public final String PARAM_TOPIC = "topic";
    public final String PARAM_SUB1 = "subtopic1";
    public final String PARAM_SUB2 = "subtopic2";
    public final String PARAM_SUB3 = "subtopic3";
    public final String PARAM_DIST = "distance";
    public final String PARAM_LAT = "latitude";
    public final String PARAM_LONG = "longitude";
    public final String PARAM_FEATURED = "featured";


    public final String[] PARAMS = {PARAM_QUERY, PARAM_START, PARAM_END, PARAM_LOC, PARAM_SORT,
            PARAM_TYPE, PARAM_TOPIC, PARAM_SUB1, PARAM_SUB2, PARAM_SUB3, PARAM_DIST, PARAM_LAT,
            PARAM_LONG, PARAM_FEATURED};

    /**
     * Registers 13 parameters. "featured" is in PARAMS but has no entry here, so findParam returns
     * null for it and updates to it are ignored.
     */
    public DiscoverSearchParams() {
        searchParamList = new ArrayList<>();

        searchParamList.add(new SearchParam(PARAM_QUERY, TYPE_TEXT));
        searchParamList.add(new SearchParam(PARAM_START, TYPE_DATE));
        searchParamList.add(new SearchParam(PARAM_END, TYPE_DATE));
        searchParamList.add(new SearchParam(PARAM_LOC, TYPE_TEXT));
        searchParamList.add(new SearchParam(PARAM_SORT, TYPE_TEXT));
        searchParamList.add(new SearchParam(PARAM_TYPE, TYPE_DECIMAL));
        searchParamList.add(new SearchParam(PARAM_TOPIC, TYPE_DECIMAL));
        searchParamList.add(new SearchParam(PARAM_SUB1, TYPE_DECIMAL));
        searchParamList.add(new SearchParam(PARAM_SUB2, TYPE_TEXT));
        searchParamList.add(new SearchParam(PARAM_SUB3, TYPE_TEXT));
        searchParamList.add(new SearchParam(PARAM_DIST, TYPE_DECIMAL));
        searchParamList.add(new SearchParam(PARAM_LAT, TYPE_FLOAT));
        searchParamList.add(new SearchParam(PARAM_LONG, TYPE_FLOAT));
    }


    /**
     * A TEXT value must be non-empty once turned into text. A DECIMAL value must be a boxed
     * Integer of at least 0, and a FLOAT value a boxed Float, with any float accepted. A DATE
     * value only needs to be non-null, which the first check already covers. Unknown types are
     * rejected.
     */
    private boolean canUpdate(SearchParam param, Object newValue){
        if(param == null || newValue == null)
            return false;
        switch (param.paramDateType){
            case TYPE_TEXT:
                if(Utils.isTextEmpty(String.valueOf(newValue)))
                    return false;
                else
                    return true;
            case TYPE_DECIMAL:
                // Casting Object to int requires an Integer; a Long or a String throws
                // ClassCastException to the caller. For example, 0 is accepted and -1 rejected.
                int val = (int)newValue;
                return val > -1;
            case TYPE_FLOAT:
                float f = (float)newValue;
                // For example, -33.8f, 0.5f and 1.0f are all accepted.
                return true;
            case TYPE_DATE:
                return newValue != null;
            default:
                return false;
        }
    }

    /**
     * If the key is unknown or the value is rejected, the previous value and the used flag stay as
     * they were.
     */
    public void updateParam(String key, Object newValue){
        SearchParam param = findParam(key);
        if(canUpdate(param, newValue)){
            // Only the fields assigned after clear() are set. The shorter overloads leave extra,
            // prefix and sufix however clear() left them.
            param.clear();
            param.paramValue = newValue;
            param.used = true;
        }
    }
    public void updateParam(String key, Object newValue, String prefix, String sufix){
        SearchParam param = findParam(key);
        if(canUpdate(param, newValue)){
            param.clear();
            param.paramValue = newValue;
            param.prefix = prefix;
            param.sufix = sufix;
            param.used = true;
        }
    }

    public void updateParam(String key, Object newValue, Object extra, String prefix, String sufix) {
        SearchParam param = findParam(key);
        if(canUpdate(param, newValue)){
            param.clear();
            param.paramValue = newValue;
            param.extra = extra;
            param.prefix = prefix;
            param.sufix = sufix;
            param.used = true;
        }
    }

    public void updateParam(String key, Object newValue, Object extra, String prefix, String sufix, String displayName) {
        SearchParam param = findParam(key);
        if(canUpdate(param, newValue)){
            param.clear();
            param.paramValue = newValue;
            param.extra = extra;
            param.prefix = prefix;
            param.sufix = sufix;
            param.used = true;
            param.displayName = displayName;
        }
    }

    /**
     * Returns the value as text, not the displayName field. For example, Integer 3 gives "3", and
     * an unknown key gives "".
     */
    public String getParamDisplayName(String key){
        SearchParam param  = findParam(key);
        if(param!=null && !Utils.isTextEmpty(String.valueOf(param.paramValue))){
            return String.valueOf(param.paramValue);
        }
        return "";
    }

    public SearchParam getParam(String key){
        SearchParam param = findParam(key);
        if(param==null)
            return null;
        else
            return param;
    }

    public Object getParamValue(String key){
        SearchParam param = findParam(key);
        if(param==null)
            return null;
        else
            return param.paramValue;
    }

    public Object getParamExtra(String key){
        SearchParam param = findParam(key);
        if(param==null)
            return null;
        else
            return param.extra;
    }

    /**
     * Unknown keys report false.
     */
    public boolean isParamUsed(String key){
        SearchParam param = findParam(key);
        if(param!=null)
            return param.used;
        else
            return false;
    }

    public void removeParam(String key){
        SearchParam param = findParam(key);
        if(param!=null)
            param.clear();
    }

    /**
     * The loop is bounded by the list size (13) while indexing PARAMS (14), so it clears the 13
     * registered names and never reaches "featured".
     */
    public void removeParams(){
        for(int i = 0; i<searchParamList.size(); i++){
            removeParam(PARAMS[i]);
        }
    }

    /**
     * A linear scan by exact name that returns the first match. A null key matches nothing and
     * yields null.
     */
    private SearchParam findParam(String key){
        for(SearchParam sp : searchParamList){
            if(sp.paramName.equals(key))
                return sp;
        }
        return null;
    }
    /**
     * Returns the internal list itself, so changes made by callers change this object.
     */
    public List<SearchParam> getList(){
        return searchParamList;
    }

    /**
     * Values go in unconverted. For example, after updateParam("type", 2) on a fresh instance the
     * map is {type=2}.
     */
    public Map<String, Object> getParamsMap(){
        Map<String, Object> map = new HashMap<>();
        for(SearchParam p : searchParamList){
            if(p.used){
                map.put(p.paramName, p.paramValue);
            }
        }
        return map;
    }

    //time is format like : year-month-day
    public String getNetworkDate(Calendar calendar){
        // Calendar months are zero-based, hence the +1. Month and day are not zero-padded, so
        // month index 2 and day 7 give "year-3-7".
        return String.format(Locale.US, "%s-%d-%d",
                String.valueOf(calendar.get(Calendar.YEAR)), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

    }


}
