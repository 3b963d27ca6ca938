package cc.dranovik.app.ui.activities.editprofile;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/*
Made to sort alphabetically by country name, and to order string like ł correctly
 */
public class CountryComparator implements Comparator<Country> {

    private Collator collator;

    public CountryComparator() {
        collator = Collator.getInstance(new Locale("pl", "PL"));
        // At SECONDARY strength, accent differences still change the order but case differences
        // alone do not.
        collator.setStrength(Collator.SECONDARY);
    }

    @Override
    public int compare(Country o1, Country o2) {
        return collator.compare(o1.getName(), o2.getName());
    }
}
