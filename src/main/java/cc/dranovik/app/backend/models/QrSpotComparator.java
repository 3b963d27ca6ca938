/*
 * Orders QR spots with scanned ones first, then by name using a Polish collator.
 */
package cc.dranovik.app.backend.models;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class QrSpotComparator implements Comparator<QrSpot> {
	private Collator collator;

	public QrSpotComparator() {
		collator = Collator.getInstance(new Locale("pl", "PL"));
		// SECONDARY strength tells accented letters apart but ignores differences of case.
		collator.setStrength(Collator.SECONDARY);
	}

	@Override
	public int compare(QrSpot lhs, QrSpot rhs) {
		if(lhs.getScannedAt() != null && rhs.getScannedAt() == null){
			return -1;
		}else if(lhs.getScannedAt()  == null && rhs.getScannedAt() != null){
			return 1;
		}

		// Reached when both spots are scanned or neither is.
		return collator.compare(lhs.getName().toLowerCase(), rhs.getName().toLowerCase());
	}
}
