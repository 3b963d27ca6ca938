/*
 * Holds one search filter: a fixed name and type set at construction, plus a value and display
 * parts that clear() resets while keeping name and type.
 */
package cc.dranovik.app.backend.models.discover;

import cc.dranovik.app.model.BaseModel;
import cc.dranovik.common.utils.Utils;

public class SearchParam extends BaseModel {
	public String paramName;
	public int paramDateType;
	public Object paramValue;
	public boolean used;
	public String prefix;
	public String sufix;
	public Object extra;
	public String displayName;


	public SearchParam(String paramName, int paramDateType) {
		this.paramName = paramName;
		this.paramDateType = paramDateType;
		used = false;
	}

	public void clear() {
		paramValue = null;
		prefix = null;
		sufix = null;
		used = false;
		extra = null;
		displayName = null;
	}

	/**
	 * Uses displayName when it is not empty; otherwise joins prefix, value and suffix with single
	 * spaces, skipping empty parts. Example: prefix "from", value 10 and no suffix give "from 10";
	 * a null value prints as "null".
	 */
	public String getDisplayText() {
		if(Utils.isTextEmpty(displayName)) {
			StringBuilder result = new StringBuilder();
			if(!Utils.isTextEmpty(prefix)) result.append(prefix).append(' ');
			result.append(paramValue);
			if(!Utils.isTextEmpty(sufix)) result.append(' ').append(sufix);
			return result.toString();
		} else {
			return displayName;
		}
	}

}
