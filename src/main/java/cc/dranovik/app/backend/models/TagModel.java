/*
 * Represents a tag that can be shown and selected in a filter list, with an id, display text, a
 * color string and a sort position. The color string is parsed into a color int on each getColor
 * call, and comparator() orders tags by their sort values through Utils.compare. equals and
 * hashCode cover all five fields, including sort and isSelected. Toggling selection therefore
 * changes a tag's hash, and a selected tag used as a hash set entry or map key is no longer found
 * after setSelected.
 */
package cc.dranovik.app.backend.models;

import android.graphics.Color;
import android.text.TextUtils;

import cc.dranovik.app.altagenda.FilterableItem;
import cc.dranovik.app.model.BaseModel;
import cc.dranovik.common.utils.Utils;

import java.util.Comparator;

public class TagModel extends BaseModel implements FilterableItem {
	public static final long NONE_ID = -1;

	private long id;
	private String text;
	private String color;
	public int sort;
	public boolean isSelected;

	public TagModel(long id) {
		this.id = id;
	}

	public TagModel(long id, String text, String color) {
		this.id = id;
		this.text = text;
		this.color = color;
	}

	public static Comparator<TagModel> comparator() {
		return new Comparator<TagModel>() {
			@Override
			public int compare(TagModel lhs, TagModel rhs) {
				return Utils.compare(lhs.sort, rhs.sort);
			}
		};
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public int getColor() {
		// A null or empty color gives Color.GRAY. A value such as ff0000 gets a leading # first,
		// so both ff0000 and #ff0000 reach Utils.parseColor as #ff0000.
		if (!TextUtils.isEmpty(color)) {
			// the backend may send the color without the leading '#'
			if (!color.startsWith("#")) {
				return Utils.parseColor("#" + color);
			}
			return Utils.parseColor(color);
		}
		return Color.GRAY;
	}

	@Override
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	@Override
	public boolean isSelected() {
		return isSelected;
	}

	@Override
	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	@Override
	public FilterableItem clone() {
		// Builds a separate TagModel and copies sort and the selection flag onto it, so changing
		// selection on the copy leaves the original untouched.
		TagModel result = new TagModel(id, text, color);
		result.sort = sort;
		result.isSelected = isSelected;
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TagModel tagModel = (TagModel) o;

		if (id != tagModel.id) return false;
		if (sort != tagModel.sort) return false;
		if (isSelected != tagModel.isSelected) return false;
		if (text != null ? !text.equals(tagModel.text) : tagModel.text != null)
			return false;
		return color != null ? color.equals(tagModel.color) : tagModel.color == null;

	}

	@Override
	public int hashCode() {
		int result = (int) (id ^ (id >>> 32));
		result = 31 * result + (text != null ? text.hashCode() : 0);
		result = 31 * result + (color != null ? color.hashCode() : 0);
		result = 31 * result + sort;
		result = 31 * result + (isSelected ? 1 : 0);
		return result;
	}
}
