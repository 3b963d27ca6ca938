/*
 * Wraps a list of QrSpot objects held in the items field.
 */
package cc.dranovik.app.backend.models;

import java.util.List;

public class QrSpotList {
	private List<QrSpot> items;

	public List<QrSpot> getItems() {
		return items;
	}

	public void setItems(List<QrSpot> items) {
		this.items = items;
	}
}
